/*
 * On run, passes the view model's event flow and a SuspendAction wrapping the data source to
 * n8.c0_2.f.
 */
package app.screen

class ScreenUpdateCoroutine(
    private val viewModel: ScreenViewModel,
    private val dataSource: StateEmitLambda,
    private val mode: Int
) {
    suspend fun run() {
        n8.c0_2.f(viewModel.eventFlow, SuspendAction(dataSource, null, mode))
    }
}
