/*
 * Routes a screen method call through the view model's method executor. Kind 0 executes the
 * method, and every other kind reports it to the executor's execution listener instead. Each call
 * returns whatever the executor or listener returns, or null when there is no listener.
 */
package app.screen

import app.trace.TriggerSource
import app.action.ExecutionTracker
import com.zoho.desk.platform.proto.type.TypedValue

class ScreenActionLambda(
    private val viewModel: ScreenViewModel,
    private val kind: Int
) : (String, Map<String, Any?>, TriggerSource) -> Any? {

    override fun invoke(methodId: String, params: Map<String, Any?>, trigger: TriggerSource): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return viewModel.methodExecutor.executeMethod(methodId, params as HashMap<String, TypedValue?>, trigger)
            }
            1 -> {
                val listener = viewModel.methodExecutor.executionListener
                return if (listener != null) {
                    (listener as ExecutionTracker).onMethodStarted(methodId, viewModel.screenId, HashMap(params.mapValues { it.value as TypedValue? }), trigger, "")
                } else {
                    null
                }
            }
            2 -> {
                val listener = viewModel.methodExecutor.executionListener
                return if (listener != null) {
                    (listener as ExecutionTracker).onMethodStarted(methodId, viewModel.screenId, HashMap(params.mapValues { it.value as TypedValue? }), trigger, "")
                } else {
                    null
                }
            }
            else -> {
                val listener = viewModel.methodExecutor.executionListener
                return if (listener != null) {
                    (listener as ExecutionTracker).onMethodStarted(methodId, viewModel.screenId, HashMap(params.mapValues { it.value as TypedValue? }), trigger, "")
                } else {
                    null
                }
            }
        }
    }
}
