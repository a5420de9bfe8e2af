/*
 * Turns a clicked item's binding-level ActionData into a state-level ActionData and hands it to
 * onAction. A ZPAction is built from the handler's key, methodId and arguments, and the handler
 * travels alongside it, so the receiver gets both the handler and its action. The result is always
 * Unit.
 */
package app.ui.compose

import app.dispatch.SwitchLambda
import app.ui.binding.ActionData
import com.zoho.desk.platform.proto.ui.item.ZPAction
import kotlin.jvm.internal.Lambda

class ActionClickLambda2(
    val onAction: SwitchLambda,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Casting p1 throws if it is null or anything other than an app.ui.binding.ActionData, so
     * callers must pass exactly that type.
     */
    override fun invoke(p1: Any?): Any? {
        // Kind 0 and every other kind run the same steps. In each, the handler goes both into the
        // new ZPAction's fields and, unchanged, into the state ActionData.
        when (kind) {
            0 -> {
                val actionData = p1 as ActionData
                val actionHandler = actionData.actionHandler
                val zPAction =
                    ZPAction(
                        actionHandler.key,
                        methodId = actionHandler.methodId,
                        arguments = actionHandler.arguments
                    )
                onAction.invoke(
                    app.state.ActionData(
                        actionHandler,
                        zPAction,
                    )
                )
                return Unit
            }

            else -> {
                val actionData = p1 as ActionData
                val actionHandler = actionData.actionHandler
                val zPAction =
                    ZPAction(
                        actionHandler.key,
                        methodId = actionHandler.methodId,
                        arguments = actionHandler.arguments
                    )
                onAction.invoke(
                    app.state.ActionData(
                        actionHandler,
                        zPAction,
                    )
                )
                return Unit
            }
        }
    }
}
