/*
 * Declares the three bottom-bar destinations. Each pairs a navigation route string with a string
 * resource id for its title. Every icon starts as null, and title and icon are mutable.
 */
package com.zoho.gc.main

import androidx.compose.ui.graphics.painter.Painter
import com.zoho.gc.R

sealed class BottomBarScreens(val route: String, var title: Int, var icon: Painter?) {
    object UseLink : BottomBarScreens(
        route = "use_link",
        title = R.string.use_link_title,
        icon = null
    )

    object History : BottomBarScreens(
        route = "history",
        title = R.string.history_title,
        icon = null
    )
    object ScanQR : BottomBarScreens(
        route = "scan_qr",
        title = R.string.scan_qr_title,
        icon = null
    )
}
