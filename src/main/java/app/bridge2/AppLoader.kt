package app.bridge2

import com.zoho.platform.base.manager.ZPlatformConstants
import kotlinx.coroutines.flow.collectLatest

suspend fun loadThemeMode(
    viewModel: AppViewModel
) {

    // Without app data or a config, nothing is observed and the loader returns at once.
    val config = viewModel.appData?.getConfig() ?: return
    val themKey = ZPlatformConstants.getThemeModeKey(viewModel.appId)
    // collectLatest cancels the handler for an older value when a newer one arrives, so only the
    // latest value is applied.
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
    val fontKey = ZPlatformConstants.getFontKey(viewModel.appId)
    config.observeAs<PlatformFontGroup>(fontKey)
        .collectLatest { value ->

            updateState(
                viewModel = viewModel,
                value = value
            )
        }
}

suspend fun loadStateFlow(viewModel: AppViewModel){
    val stateFlow = viewModel.appData?.getStateFlow()?: return
    // collect suspends until the state flow completes, so this coroutine stays busy for the flow's
    // whole life.
    stateFlow.collect(OsActionHandler(viewModel = viewModel))
}


suspend fun loadUserState(
    viewModel: AppViewModel
) {

    val config = viewModel.appData?.getConfig() ?: return
    val key = ZPlatformConstants.getThemeKey(viewModel.appId)
    config.observeAs<ScreenConfigData>(key)
        .collectLatest { value ->

            updateState(
                viewModel = viewModel,
                value = value
            )
        }
}
