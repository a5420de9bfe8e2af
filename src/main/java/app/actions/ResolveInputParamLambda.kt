package app.actions

import app.flow.FlowUtils
import app.methods.MethodExecutor
import app.params.ParamTrace
import app.storage.PreferenceStore
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope

internal class ResolveInputParamLambda(
    private val host: MethodExecutor,
    private val param: ZPInputParam,
    private val result: ParamTrace?,
) {
    /**
     * Needs host.store to be a PreferenceStore; any other store fails the cast with
     * ClassCastException.
     */
    suspend operator fun invoke(): TypedValue {
        val stored = (host.store as PreferenceStore).observe(param.getName())
        val value = FlowUtils.firstValue(stored)
        // Only fills a trace when one is given: value, name and Persistent scope.
        result?.apply {
            this.value = value
            name = param.getName()
            scope = ZPScope.Persistent
        }
        return value
    }
}
