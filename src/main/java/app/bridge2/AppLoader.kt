/*
 * Four suspend functions copy the app's registry data into the view model's Compose state. Three
 * of them observe one config value each, under a key built from appId, and pass every emission to
 * the matching updateState overload. loadStateFlow watches the download status: it publishes the
 * definition and starts the start-up work on success, or sets an error message on failure. Each
 * returns at once when the view model has no registered app data.
 */
package app.bridge2

import app.sdk.AppFileNames
import app.viewaction.PlatformFontGroup
import app.viewaction.ScreenConfigData
import com.zoho.platform.base.manager.DownloadStatus
import kotlinx.coroutines.flow.collectLatest

suspend fun loadThemeMode(
    viewModel: AppViewModel
) {

    // With no app data or no config there is nothing to observe, so no state is touched.
    val config = viewModel.appData?.getConfig() ?: return
    val themKey = AppFileNames.getThemeModeKey(viewModel.appId)
    config.observeAs<String>(themKey)
        .collectLatest { value ->

            updateState(
                viewModel = viewModel,
                value = value
            )
        }
}

suspend fun loadFont(
    viewModel: AppViewModel
) {

    val config = viewModel.appData?.getConfig() ?: return
    val fontKey = AppFileNames.getFontKey(viewModel.appId)
    config.observeAs<PlatformFontGroup>(fontKey)
        .collectLatest { value ->

            updateState(
                viewModel = viewModel,
                value = value
            )
        }
}

suspend fun loadStateFlow(viewModel: AppViewModel){
    // collect suspends for as long as the status flow lasts, so every SUCCESS emission calls
    // runOnStart again.
    val stateFlow = viewModel.appData?.getStateFlow()?: return
    stateFlow.collect { status ->
        when (status) {
            DownloadStatus.SUCCESS -> {
                // If appData is null here, loadingState is set back to null and runOnStart is
                // skipped.
                val app = viewModel.appData?.appData
                viewModel.loadingState.value = app
                app?.let { viewModel.runOnStart(it) }
            }
            DownloadStatus.FAILURE -> viewModel.errorState.value = "The app definition could not be loaded"
            else -> Unit
        }
    }
}


suspend fun loadUserState(
    viewModel: AppViewModel
) {

    val config = viewModel.appData?.getConfig() ?: return
    val key = AppFileNames.getThemeKey(viewModel.appId)
    config.observeAs<ScreenConfigData>(key)
        .collectLatest { value ->

            updateState(
                viewModel = viewModel,
                value = value
            )
        }
}
