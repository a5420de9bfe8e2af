package app.screen

import com.zoho.desk.platform.proto.screen.ZPScreen

/** Stores each emitted screen on the view model and reloads its data in [scope]. */
class ScreenStateUpdater(
    private val viewModel: ScreenViewModel,
    private val scope: kotlinx.coroutines.CoroutineScope,
) : suspend (ZPScreen) -> Unit {

    override suspend fun invoke(screen: ZPScreen) {

        // This is assigned before the reload, so each emission replaces the stored screen before
        // its data loads in scope.
        viewModel.currentScreen = screen

        viewModel.loadScreenStates(scope)
    }
}
