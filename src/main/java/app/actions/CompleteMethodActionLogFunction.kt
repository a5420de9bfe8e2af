/*
 * Turns a two-argument callback into a call to
 * SystemMethodExecutor.completeMethodActionDetailsLog, with the log handles, GUID list, method and
 * Ref.ObjectRef holders bound at construction. Because the holders are passed by reference, the
 * callee can change what the creator sees through them.
 */
package app.actions

import com.zoho.desk.platform.proto.businessLogic.ZPSystemMethod
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.jvm.internal.Ref

internal class CompleteMethodActionLogFunction(
    private val logInterface: Long?,
    private val guidObj: Long?,
    private val iconObj: Long?,
    private val returnType: Ref.ObjectRef<*>,
    private val logGuid: ArrayList<*>,
    private val method: ZPSystemMethod,
    private val error: Ref.ObjectRef<*>,
    private val value: Ref.ObjectRef<*>
) : Function2<String, TypedValue, Unit> {
    override fun invoke(p1: String, p2: TypedValue) {
        // The caller's string and typed value go after all captured arguments.
        SystemMethodExecutor.completeMethodActionDetailsLog(logInterface, guidObj, iconObj, returnType, logGuid, method, error, value, p1, p2)
    }
}
