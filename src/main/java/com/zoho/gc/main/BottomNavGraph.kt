/*
 * Builds the navigation host for the bottom bar. It opens on the scanner route and fades
 * destinations in and out over 300 ms. The scanner view model passed in is shared across routes:
 * the link screen hands entered data to it, tagged as text input. The link screen's URL text lives
 * in a separate UrlViewModel taken from the current store owner.
 */
package com.zoho.gc.main

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.camera.view.CameraController
import com.zoho.gc.main.screen.History
import com.zoho.gc.main.screen.ScannerScreen
import com.zoho.gc.main.screen.UseLink
import com.zoho.gc.pojo.GCData
import com.zoho.gc.scanner.ScannerViewModel
import com.zoho.gc.url.UrlViewModel
import com.zoho.gc.util.GCUtil
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun BottomNavGraph(navController: NavHostController, viewModel: ScannerViewModel, cameraController: CameraController) {
    NavHost(
        navController = navController,
        startDestination = BottomBarScreens.ScanQR.route,
        enterTransition = { fadeIn(tween(300)) },
        exitTransition = { fadeOut(tween(300)) },
    ) {
        composable(route = BottomBarScreens.ScanQR.route) {
            ScannerScreen(cameraController)
        }
        composable(route = BottomBarScreens.UseLink.route) {
            // Resolve the UrlViewModel from the current ViewModelStoreOwner
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that provide default creation extras have them passed on to the factory; any
            // other owner gets empty extras.
            val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Because it is scoped to this owner, the call returns the instance that owner already
            // holds, if any, so its urlString is kept between recompositions.
            val urlViewModel = viewModel<UrlViewModel>(viewModelStoreOwner = viewModelStoreOwner, extras = creationExtras)
            val urlString = urlViewModel.urlString
            val storeData: (GCData, String) -> Unit = { gcData, urlString -> viewModel.storeScannedData(gcData, urlString, GCUtil.Companion.SOURCE.TEXT_INPUT) }
            // Each edit is written back to the view model, and its urlString is read again as the
            // value handed to UseLink.
            val onUrlChanged: (String) -> Unit = { urlViewModel.urlString = it }
            UseLink(urlString, storeData, onUrlChanged)
        }
        composable(route = BottomBarScreens.History.route) {
            History()
        }
    }
}
