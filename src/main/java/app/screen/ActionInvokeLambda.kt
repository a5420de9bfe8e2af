/*
 * Adapts a two-argument call into an action dispatch. The first argument is cast to the String
 * action key and the second to a HashMap of extra parameters. Both go to the handler's
 * performAction with a null third argument, and its result is returned.
 */
package app.screen

import app.handlers.ActionHandlerBase
import java.util.HashMap
import kotlin.jvm.internal.Lambda

class ActionInvokeLambda(
    val handler: ActionHandlerBase,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every value of kind, including ones other than 0 and 1, runs the same cast and call. A
     * non-String key or a non-HashMap second argument throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val actionKey = p1 as String
            val additionalParams = p2 as HashMap<*, *>
            handler.performAction(actionKey, additionalParams, null)
        }
        1 -> {
            val actionKey = p1 as String
            val additionalParams = p2 as HashMap<*, *>
            handler.performAction(actionKey, additionalParams, null)
        }
        else -> {
            val actionKey = p1 as String
            val additionalParams = p2 as HashMap<*, *>
            handler.performAction(actionKey, additionalParams, null)
        }
    }
}
