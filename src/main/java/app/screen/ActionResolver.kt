/*
 * Adapts a Kotlin function into a ZPActionResolver. perform collects the builder's arguments into
 * a map and passes it, with the action key, to the stored function. The kind chosen at
 * construction decides whether the function's TypedValue result is wrapped for the caller or
 * whether the call returns nothing.
 */
package app.screen

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.ui.components.core.action.ZPActionResolver
import com.zoho.platform.ui.components.core.builder.ZPArgumentBuilder
import com.zoho.platform.ui.components.core.resolver.ZPValueResolver
import app.holder.TypedValueResolver

/**
 * Kind 0 pairs with a function returning TypedValue? and kind 1 with a dispatcher returning Unit.
 * perform casts action back to the type for its kind, so the kind and the function must match.
 */
class ActionResolver private constructor(
    private val kind: Int,
    private val action: Any
) : ZPActionResolver {

    constructor(executeAction: (String, HashMap<String, Any?>) -> TypedValue?) : this(0, executeAction)

    companion object {
        /** Dispatches the action and its arguments; perform then returns null. */
        fun dispatching(dispatcher: (String, Map<String, Any?>) -> Unit) = ActionResolver(1, dispatcher)
    }

    override fun perform(actionKey: String, builder: ZPArgumentBuilder.() -> Unit): ZPValueResolver? {
        when (kind) {
            0 -> {
                val argList = TypedArgumentBuilder(0)
                builder.invoke(argList)
                val args = HashMap<String, Any?>(argList.values)
                @Suppress("UNCHECKED_CAST")
                val result = (action as (String, HashMap<String, Any?>) -> TypedValue?).invoke(actionKey, args)
                return if (result != null) TypedValueResolver(result) else null
            }
            else -> {
                val argList = TypedArgumentBuilder(2)
                builder.invoke(argList)
                val args = argList.values.toMap()
                @Suppress("UNCHECKED_CAST")
                (action as (String, Map<String, Any?>) -> Unit).invoke(actionKey, args)
                return null
            }
        }
    }
}
