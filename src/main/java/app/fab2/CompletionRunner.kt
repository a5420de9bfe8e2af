package app.fab2

/**
 * Passes [steps] through an update and then runs the completion actions they registered.
 *
 * Every completion runs even if an earlier one fails; the first failure is rethrown
 * with the later ones added as suppressed.
 */
object CompletionRunner {
    suspend fun <T> runAllCatching(
        steps: List<CompletionStep<T>>,
        updater: DataUpdater<T>
    ) {
        // Steps only register completions while they fold over the data. The completions run after
        // update returns, outside the update block.
        val completions = ArrayList<suspend () -> Unit>()
        updater.update { data ->
            steps.fold(data) { current, step -> step.process(current, completions) }
        }

        // Best-effort: run all completions; keep first failure to report.
        var firstError: Throwable? = null
        for (complete in completions) {
            try {
                complete()
            } catch (t: Throwable) {
                if (firstError == null) firstError = t else firstError.addSuppressed(t)
            }
        }
        // This is thrown only after every completion has had its turn.
        if (firstError != null) throw firstError
    }
}
