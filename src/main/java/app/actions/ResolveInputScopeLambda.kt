package app.actions

import app.flow.FlowUtils
import app.methods.MethodExecutor
import app.params.ParamTrace
import app.storage.PreferenceStore
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope

internal class ResolveInputScopeLambda(
    private val host: MethodExecutor,
    private val param: ZPInputParam,
    private val result: ParamTrace?,
) {
    /**
     * Same store lookup as ResolveInputParamLambda, but the trace records only name and scope.
     */
    suspend operator fun invoke(): TypedValue {
        val stored = (host.store as PreferenceStore).observe(param.getName())
        val value = FlowUtils.firstValue(stored)
        // Any value already on the trace stays unchanged.
        result?.apply {
            name = param.getName()
            scope = ZPScope.Persistent
        }
        return value
    }
}
