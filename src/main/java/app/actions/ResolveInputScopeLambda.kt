/*
 * Fetches the first value observed under an input's name in the host store, and tags an optional
 * trace with that name and Persistent scope.
 */
package app.actions

import app.methods.MethodExecutor
import app.trace.ParamTrace
import kotlinx.coroutines.flow.first
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope

internal class ResolveInputScopeLambda(
    private val host: MethodExecutor,
    private val param: ZPInputParam,
    private val result: ParamTrace?,
) {
    suspend operator fun invoke(): TypedValue? {
        val value = host.store.observe(param.name).first()
        // The trace's value field is left untouched here.
        result?.apply {
            name = param.name
            scope = ZPScope.Persistent
        }
        return value
    }
}
