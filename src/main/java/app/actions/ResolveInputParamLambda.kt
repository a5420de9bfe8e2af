/*
 * Reads a named input's current value from the host store's observed flow and, when a trace is
 * given, records the value, name and Persistent scope on it.
 */
package app.actions

import app.methods.MethodExecutor
import app.trace.ParamTrace
import kotlinx.coroutines.flow.first
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope

internal class ResolveInputParamLambda(
    private val host: MethodExecutor,
    private val param: ZPInputParam,
    private val result: ParamTrace?,
) {
    /** The value stored under the param's name in the app's key/value storage. */
    suspend operator fun invoke(): TypedValue? {
        val value = host.store.observe(param.name).first()
        // With a null trace nothing is recorded, but the value is still returned.
        result?.apply {
            this.value = value
            name = param.name
            scope = ZPScope.Persistent
        }
        return value
    }
}
