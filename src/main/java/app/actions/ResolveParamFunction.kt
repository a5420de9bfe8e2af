/*
 * Wraps SystemMethodExecutor.resolveParam as a one-argument function, resolving each input
 * parameter to a TypedValue with the captured resolver and parameter list.
 */
package app.actions

import app.screen.ParamValueResolver
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam

internal class ResolveParamFunction(
    private val valueResolver: ParamValueResolver,
    private val params: ArrayList<*>
) : Function1<ZPInputParam, TypedValue> {
    override fun invoke(p1: ZPInputParam): TypedValue {
        return SystemMethodExecutor.resolveParam(valueResolver, params, p1)
    }
}
