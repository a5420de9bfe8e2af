/*
 * If showSnackbar is true, passes a CoroutineDispatchTask built on snackbarState to k8.K_2.m with
 * launchScope; the scope argument goes unused.
 */
package app.ui.compose

import androidx.compose.material3.S4_2
import app.screen.CoroutineDispatchTask

class SnackbarCoroutine(
    val showSnackbar: Boolean,
    val launchScope: p8.f_2,
    val snackbarState: S4_2
) : suspend (k8.G_2) -> Unit {
    override suspend fun invoke(scope: k8.G_2) {
        if (showSnackbar) {
            val collector = CoroutineDispatchTask(this.snackbarState, null, 2)
            k8.K_2.m(this.launchScope, null, null, collector, 3)
        }
    }
}
