/*
 * Calls a custom business-logic method for a screen. It resolves the method's arguments while
 * collecting parameter traces, stores the handler's result in the shared holder, and writes that
 * result to the method's return value through the screen binding. Only when a state id, a screen
 * id and an execution listener all exist does it turn the traces and output into details for the
 * running action.
 */
package app.methods

import app.action.ActionMappers
import app.action.CustomActionDetails
import app.action.ExecutionTracker
import app.trace.OutputRecord
import app.trace.ParamTrace
import com.zoho.desk.platform.proto.businessLogic.ZPCustomMethod
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.jvm.internal.Ref

class CustomMethodInvoker(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val engine: MethodExecutor,
    private val method: ZPCustomMethod,
    private val screen: ActionBinding,
    private val params: HashMap<String, TypedValue?>,
    private val screenId: Long?
) {
    suspend fun run() {
        val traces = ArrayList<ParamTrace>()
        val methodId = method.methodId
        val args = engine.resolveArguments(method.argument, params, traces)
        resultHolder.element = engine.logicHandler.invokeBusinessLogic(methodId, screen, args)
        val outputRecord = OutputRecord("returnValue", null, null, null)
        screen.applyOutput(params, method.returnValue, resultHolder.element as TypedValue?, outputRecord)

        val stateId = screen.stateId
        // When either id is missing, logging is skipped, but the result has already been stored
        // and applied.
        if (stateId == null || screenId == null) return
        if (engine.executionListener == null) return

        val argVars = traces.map { ActionMappers.toVariable(it) }
        val out = ActionMappers.toExpression(outputRecord)
        val logDetails = CustomActionDetails(methodId, argVars, out)

        // The action this run is performing gets the details.
        ExecutionTracker.record(stateId, logDetails)
    }
}
