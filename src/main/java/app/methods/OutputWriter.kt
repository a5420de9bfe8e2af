/*
 * Writes one action output into the scope its ZPOutput names, after copying name, scope and value
 * into the trace record when one is given. Global and Screen outputs update the executor's shared
 * flow maps, creating a flow for a new name, so later resolveParam reads see them; Persistent
 * outputs go through StoreValueLambda on a blocking call and Method outputs into params. Other
 * scopes and a null outputParam write nothing.
 */
package app.methods

import app.actions.StoreValueLambda
import app.output.OutputListener
import app.trace.OutputRecord
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

class OutputWriter(
    private val owner: MethodExecutor
) : OutputListener {

    override fun writeOutput(
        params: MutableMap<String, TypedValue?>,
        outputParam: ZPOutput?,
        incomingTraceValue: TypedValue?,
        paramTrace: OutputRecord?,
    ) {
        outputParam?.let { outParam ->
            paramTrace?.run {
                name = outParam.name
                scope = outParam.scope
                value = incomingTraceValue
            }
            when (outParam.scope) {
                ZPScope.Global -> {
                    // A null value is stored as an empty TypedValue(), which resolveParam then
                    // replaces with the parameter's static value.
                    val state = owner.globalValues.getOrPut(outParam.name) { MutableStateFlow(incomingTraceValue ?: TypedValue()) }
                    state.value = incomingTraceValue ?: TypedValue()
                }
                ZPScope.Screen -> {
                    val state = owner.screenValues.getOrPut(outParam.name) { MutableStateFlow(incomingTraceValue ?: TypedValue()) }
                    state.value = incomingTraceValue ?: TypedValue()
                }
                ZPScope.Persistent -> {
                    runBlocking { StoreValueLambda(owner, outParam, incomingTraceValue)() }
                }
                ZPScope.Method -> {
                    val output = incomingTraceValue
                    params[outParam.name] = output
                }
                else -> {}
            }
        }
    }
}
