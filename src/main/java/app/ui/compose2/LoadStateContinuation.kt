/*
 * Sets loading to true, loads the section keyed by the screen's current section key through the
 * controller, then clears the flag.
 */
package app.ui.compose2

import app.coroutines.LaunchScope
import app.list.ScreenContent
import app.runtime.MutableState
import app.component.SectionedListController

class LoadStateContinuation(
    private val loadingController: SectionedListController,
    private val dataSource: ScreenContent,
    private val isLoading: MutableState<Boolean>
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        isLoading.value = true
        try {
            val s: String = dataSource.screen().section().key()
            loadingController.load(s)
        } finally {
            isLoading.value = false
        }
    }

}
