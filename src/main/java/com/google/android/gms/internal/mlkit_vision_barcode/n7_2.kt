package com.google.android.gms.internal.mlkit_vision_barcode

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.action.ExecutionTracker
import app.bridge2.AppViewModel
import app.bridge2.LivePreviewScreen
import app.screen.platformDestination
import app.screen.LocalAppLocale
import app.screen.PlatformScreen
import com.zoho.gc.R
import app.viewaction.LocalThemeMode
import app.viewaction.LocalFontGroup
import app.viewaction.LocalFontOverrides
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.type.ZPThemeMode

/**
 * Root composable of a registered platform app: loads it through [AppViewModel], then shows its
 * navigation graph as a NavHost with one destination per navigation path.
 */
object n7_2 {

    /**
     * [navigationId] picks the start destination (a notification tap passes one); without it the
     * graph starts at its first path. [extras] become the start destination's arguments.
     */
    @Composable
    @JvmStatic
    fun b(
        appId: String,
        navigationId: String? = null,
        extras: Bundle? = null,
        cacheKey: String? = null,
        params: HashMap<*, *>? = null,
        locale: String? = null,
    ) {
        val context = LocalContext.current
        val viewModel: AppViewModel = viewModel(
            key = appId,
            factory = viewModelFactory {
                initializer {
                    AppViewModel(appId, context.cacheDir.absolutePath, locale, context.assets, cacheKey, params, null)
                }
            },
        )
        val dark = when (viewModel.themeMode.value) {
            ZPThemeMode.Light -> false
            ZPThemeMode.Dark -> true
            else -> isSystemInDarkTheme()
        }
        val appLocale = viewModel.appData?.localeManager?.locale?.collectAsState()?.value
        // The theme a method chose (kept in DataStore) sets the Resource-scope theme colours.
        val theme = viewModel.user.value
        val app = viewModel.loading.value
        LaunchedEffect(theme, app) { viewModel.appData?.getOrCreateAppState()?.applyTheme(theme) }
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            val error = viewModel.error.value
            when {
                app != null -> CompositionLocalProvider(
                    LocalAppLocale provides appLocale,
                    LocalThemeMode provides viewModel.themeMode.value,
                    LocalFontGroup provides viewModel.platformFontGroup.value.fontGroup.ifEmpty { null },
                    LocalFontOverrides provides viewModel.platformFontGroup.value.overriddenFonts.orEmpty(),
                ) {
                    // A definition reloaded by the live preview starts a new graph with new screens.
                    key(app) {
                        // The definition's fonts of the chosen font group, for the items' text styles.
                        viewModel.appData?.getOrCreateAppState()?.registry?.let { fonts ->
                            val group = LocalFontGroup.current
                            SideEffect { (fonts.retainObserver as MutableState<String?>).value = group }
                            key(group) { fonts.renderFonts() }
                        }
                        AppNavHost(app, navigationId, extras)
                    }
                    if (app.logDetails?.isEnabled == true) ExecutionLogToggle(app)
                }
                // Without a definition the developer can load one from a live-preview server.
                error != null -> LivePreviewScreen(viewModel, error)
                else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }

    /**
     * The execution log of an app whose definition enables logging: the first tap starts
     * recording, the next writes the log files to the app's files and stops.
     */
    @Composable
    private fun ExecutionLogToggle(app: ZPApp) {
        val context = LocalContext.current
        val logging = remember { mutableStateOf(false) }
        LaunchedEffect(app) { ExecutionTracker.start(app, context) }
        Box(Modifier.fillMaxSize().safeDrawingPadding(), contentAlignment = Alignment.BottomStart) {
            SmallFloatingActionButton(onClick = { ExecutionTracker.toggle(logging, context) }) {
                Text(stringResource(if (logging.value) R.string.platform_log_send else R.string.platform_log_start))
            }
        }
    }

    @Composable
    private fun AppNavHost(app: ZPApp, navigationId: String?, extras: Bundle?) {
        val paths = app.navigationGraph?.paths.orEmpty()
        if (paths.isEmpty()) return
        val navController = rememberNavController()
        val start = paths.firstOrNull { it.navigationId == navigationId }?.navigationId ?: paths.first().navigationId
        NavHost(navController = navController, startDestination = start) {
            // Several paths may lead to the same screen; each path is its own destination.
            paths.distinctBy { it.navigationId }.forEach { path: NavigationPath ->
                platformDestination(path) { entry ->
                    // The caller's extras reach only the start destination.
                    PlatformScreen(app, path, entry, extras.takeIf { path.navigationId == start }, navController)
                }
            }
        }
    }
}
