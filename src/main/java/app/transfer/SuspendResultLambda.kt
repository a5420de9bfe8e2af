package app.transfer

import com.zoho.desk.platform.proto.type.TypedValue

/** Suspend lambdas that ignore both arguments; kind 0 returns an empty [TypedValue], the others Unit. */
class SuspendResultLambda(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Every call builds a new TypedValue, so no instance is shared between callers.
        0 -> TypedValue()
        else -> Unit
    }
}
