package app.ui.compose

import androidx.compose.material3.TooltipState
import app.screen.CoroutineDispatchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnackbarCoroutine(
    val showSnackbar: Boolean,
    val launchScope: CoroutineScope,
    val snackbarState: TooltipState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is launched when showSnackbar is false. Otherwise the task starts in
        // launchScope, not in the scope passed in.
        if (showSnackbar) {
            val collector = CoroutineDispatchTask(this.snackbarState, null, 2)
            this.launchScope.launch(block = collector)
        }
    }
}
