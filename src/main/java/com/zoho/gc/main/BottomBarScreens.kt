package com.zoho.gc.main

import graphics.Icon
import com.zoho.gc.R
import components.Icons

/**
 * Each route string is the navigation key: BottomNavGraph registers one destination per route, and
 * the start destination names ScanQR.
 */
sealed class BottomBarScreens(val route: String, var title: Int, var icon: Icon) {
    object UseLink : BottomBarScreens(
        route = "use_link",
        title = R.string.use_link_title,
        icon = Icons.defaultIcon()
    )

    object History : BottomBarScreens(
        route = "history",
        title = R.string.history_title,
        icon = Icons.defaultIcon()
    )
    object ScanQR : BottomBarScreens(
        route = "scan_qr",
        title = R.string.scan_qr_title,
        icon = Icons.defaultIcon()
    )
}
