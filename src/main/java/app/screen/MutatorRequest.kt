package app.screen

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

/** Pairs a mutation priority with its job. */
class MutatorRequest(
    val priority: MutatePriority,
    val job: Job?,
)
