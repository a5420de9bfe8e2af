/*
 * Builds the app's main screen: a Scaffold with a bottom navigation bar, and a content area that
 * hosts the navigation graph. MainScreen creates the nav controller, a ScannerViewModel built
 * through GCViewModelFactory over the ScannerDb instance, and a camera controller. It passes the
 * nav controller to BottomBar, and passes all three to BottomNavGraph. BottomBar watches the back
 * stack, gives each tab its icon painter, and hands each tab to AddItem, which highlights the tab
 * and navigates when it is clicked.
 */
package com.zoho.gc.main

import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.zoho.gc.GCViewModelFactory
import com.zoho.gc.database.ScannerDb
import com.zoho.gc.scanner.ScannerViewModel
import com.zoho.gc.ui.theme.getThemeColor
import com.zoho.gc.R

@Composable
fun RowScope.AddItem(
    screen: BottomBarScreens,
    currentDestination: NavDestination?,
    navController: NavHostController,
) {
    // A tab counts as selected when the current destination, or any graph that contains it, has
    // this tab's route; a null destination gives false.
    val selected =
        currentDestination?.hierarchy?.any { it.route == screen.route } == true
    val selectedItemColor =
        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    // The icon slot unwraps screen.icon with !!, so a painter must be set first, as BottomBar
    // does. The unselected colors are transparent, but Icon and Text set their own color from
    // selectedItemColor, so unselected tabs still show in onSurfaceVariant.
    NavigationBarItem(
        selected = selected,
        onClick = {
            if (screen.route != currentDestination?.route) {
                // A click on the tab already shown does nothing; any other click navigates to that
                // tab's route.
                navController.navigate(screen.route) {
                    // Keep a single copy of each tab on top of the start destination
                    popUpTo(navController.graph.findStartDestination().id)
                    launchSingleTop = true
                }
            }
        },
        icon = {
            Icon(
                painter = screen.icon!!,
                contentDescription = stringResource(id = screen.title),
                tint = selectedItemColor
            )
        },
        label = {
            Text(text = stringResource(id = screen.title), color = selectedItemColor)
        },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = getThemeColor(),
            selectedTextColor = getThemeColor(),
            indicatorColor = MaterialTheme.colorScheme.surface,
            unselectedIconColor = Color.Transparent, unselectedTextColor = Color.Transparent,
            disabledIconColor = Color.Transparent, disabledTextColor = Color.Transparent
        )
    )
}

@Composable
fun BottomBar(navHostController: NavHostController) {
    // The order of this list sets the order of the tabs from left to right.
    val screens = listOf(
        BottomBarScreens.ScanQR, BottomBarScreens.UseLink, BottomBarScreens.History
    )
    // Reading the back stack as state recomposes the bar after each navigation, so the highlighted
    // tab follows the back stack.
    val navBackStackEntry by navHostController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    NavigationBar(containerColor = MaterialTheme.colorScheme.surface) {
        // Icons are set inside the composable because painterResource is itself composable; a
        // route other than these three strings keeps whatever icon it already had.
        screens.forEach { screen ->
            when (screen.route) {
                "scan_qr" -> {
                    screen.icon = painterResource(id = R.drawable.baseline_qr_code_scanner_24)
                    screen.icon = painterResource(id = R.drawable.baseline_qr_code_scanner_24)
                }

                "history" -> {
                    screen.icon = painterResource(id = R.drawable.history)

                }

                "use_link" -> {
                    screen.icon = painterResource(id = R.drawable.search_url)
                }
            }
            AddItem(screen, currentDestination, navHostController)

        }
    }
}

/**
 * The opt-in is needed for consumeWindowInsets.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MainScreen() {
    val navController = rememberNavController()
    val context = LocalContext.current
    // These lazy values live inside the composition, so they are created again on each
    // recomposition. The ViewModel store returns the existing ScannerViewModel, so the factory
    // builds it only the first time.
    val database by lazy {
        ScannerDb.getInstance(context)
    }

    val mFactory by lazy {
        GCViewModelFactory(database)
    }

    // This call sits outside the nav graph, so the same ViewModel is shared by every destination
    // that BottomNavGraph receives it.
    val viewModel = viewModel<ScannerViewModel>(factory = mFactory)
    // Keyed on context, so one camera controller is kept across recompositions and a new one is
    // made only if the context changes.
    val cameraController = remember(context) { LifecycleCameraController(context) }
    // With zero content insets, scaffoldPadding covers only the bottom bar. consumeWindowInsets
    // marks that padding as used, so systemBarsPadding adds only the part of the system bars it
    // does not already cover.
    Scaffold(
        bottomBar = {
            BottomBar(navController)
        },
        modifier = Modifier.fillMaxSize(),
        contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
                .consumeWindowInsets(scaffoldPadding)
                .systemBarsPadding()
        ) {
            BottomNavGraph(navController, viewModel, cameraController)

        }


    }

}
