package app.resolve

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

/**
 * Effect result that cancels [job] when the effect leaves the composition or its keys change
 * (app.action.ActionHandler kind 14).
 */
class JobDisposable(val job: Job, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        job.cancel(null)
    }
}
