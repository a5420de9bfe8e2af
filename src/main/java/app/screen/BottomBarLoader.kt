/*
 * Runs one of two screen-setup jobs picked by kind: 0 installs the current screen's bottom bar
 * into the view model's shared bottomBarState, and any other value runs the screen's on-load
 * method through its handler.
 */
package app.screen

import app.ui.binding.BottomBar
import app.methods.MethodExecutor
import m6.ExecutionMode

class BottomBarLoader(
    private val viewModel: ScreenViewModel,
    private val kind: Int
) {

    suspend fun run(): Any? {
        return when (this.kind) {
            0 -> {
                this.viewModel.currentScreen.let {
                    // Yields null when the screen has no bottom bar screen or no bar, and Unit
                    // otherwise.
                    it.getBottomBarScreen()?.getBottomBar()?.let { bottomBar ->
                        val screenViewModel = this.viewModel
                        if (screenViewModel.bottomBarState.value == null) {
                            // The null check skips building a BottomBar once one is set, and
                            // compareAndSet from null keeps the first bar if another caller writes
                            // between the check and this call.
                            screenViewModel.bottomBarState.compareAndSet(
                                null,
                                BottomBar(
                                    state = bottomBar,
                                    resolveVariable = {
                                        screenViewModel.getStateVariable(it)
                                    },
                                    viewModelScope = androidx.lifecycle.Z_2.k(
                                        screenViewModel
                                    )
                                )
                            )
                        }
                        Unit
                    }
                }
            }

            else -> {
                // The handler lazy is cast to MethodExecutor and gets a fresh empty argument map.
                val screenViewModel = this.viewModel
                (screenViewModel.screenHandlerLazy.value as MethodExecutor).executeMethod(
                    screenViewModel.onLoadMethodId,
                    HashMap<Any?, Any?>(),
                    ExecutionMode.ON_LOAD
                )
                Unit
            }
        }
    }

}
