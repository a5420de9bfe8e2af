package app.ui.compose

import app.ui.compose.ContentLambda2
import kotlinx.coroutines.flow.SharedFlow

// Collecting a shared flow never completes normally.
internal suspend fun actionSuspendLambda(
    flow: SharedFlow<*>?,
    target: ActionSuspend,
    data: String
) {
    // A null flow returns at once without collecting.
    val coreDataFlow = flow ?: return
    coreDataFlow.collect(
        ContentLambda2(data, 2, target)
    )
}
