/*
 * Calls a native framework method for a screen. The logic handler instantiates the named framework
 * class with the resolved arguments, and the result is stored in the shared holder and written to
 * the method's return value. Like the custom-method path, it logs only when a state id, a screen
 * id and an execution listener are present. In that case it first puts text forms of the arguments
 * and the output into the builder log, then records the action details.
 */
package app.methods

import app.action.ActionMappers
import app.action.ExecutionTracker
import app.action.NativeActionDetails
import app.trace.OutputRecord
import app.actions.SystemMethodExecutor
import app.trace.ParamTrace
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.businessLogic.ZPNativeMethod
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.jvm.internal.Ref

class NativeMethodInvoker(
    private val nativeMethod: ZPNativeMethod,
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val engine: MethodExecutor,
    private val screen: ActionBinding,
    private val action: ZPMethodAction,
    private val params: HashMap<String, TypedValue?>,
    private val screenId: Long?
) {
    suspend fun run() {
        val traces = ArrayList<ParamTrace>()
        // The call is rejected before any argument is resolved, so an empty frameworkName means
        // nothing is invoked or written.
        if (nativeMethod.frameworkName.isEmpty()) {
            throw Exception(
                "Framework name should not be empty for native actions, " +
                        "if incase you need to access file inside application bundle, " +
                        "use '\$application' as framework name, or else " +
                        "you should provide the framework name #iOSSpecific"
            )
        }
        val newInstanceName = nativeMethod.frameworkClassName
        val methodId = nativeMethod.methodId
        val nextAction = action.nextAction
        val argsMap = engine.resolveArguments(nativeMethod.argument, params, traces)
        resultHolder.element = engine.logicHandler.instantiateComponent(
            newInstanceName,
            methodId,
            screen,
            argsMap
        )
        val outputRecord = OutputRecord("returnValue", null, null, null)
        screen.applyOutput(params, nativeMethod.returnValue, resultHolder.element as TypedValue?, outputRecord)

        val stateId = screen.stateId
        if (stateId == null || screenId == null) return
        if (engine.executionListener == null) return

        // Each trace becomes a name-to-text pair, and a null value stays null; a trace named note
        // with no value becomes (note, null) in the arguments string.
        val simpleArgs: List<Pair<String, String?>> = traces.map { it.name to it.value?.let { value -> SystemMethodExecutor.text(value) } }
        val argsText: MutableMap<String, String?> = mutableMapOf<String, String?>("arguments" to simpleArgs.toString())
        // An output record without a name is logged under the key OUTPUT.
        val outName = outputRecord.name ?: "OUTPUT"
        argsText[outName] = outputRecord.value?.let { SystemMethodExecutor.text(it) }

        // The run's builder log gets the values.
        ExecutionTracker.builderLog(ExecutionTracker.logIds[stateId])?.data = argsText.toMap()

        val argVars = traces.map { ActionMappers.toVariable(it) }
        val output = ActionMappers.toExpression(outputRecord)
        val logDetails = NativeActionDetails(methodId, argVars, output)

        // As for custom methods: the action this run is performing gets the details.
        ExecutionTracker.record(stateId, logDetails)
    }
}
