/*
 * Turns a named action and its parameters into a performed screen action. The first binding in
 * source whose key equals the action name is checked for being enabled, builds the event from the
 * converted parameters, and is paired with a ZPAction into ActionData for
 * data.screenState.proceedDoPerform. kind only changes how parameter values are converted; both
 * branches are otherwise the same.
 */
package app.ui.compose

import app.events.ActionArgs
import app.model.Event
import app.screen2.ViewGenerationData
import app.state.ActionData
import app.ui.binding.ActionSource
import app.ui.binding.InputBinding
import app.fab2.ThemeResolver
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAction

class ActionDispatchLambda2(
    private val data: ViewGenerationData,
    private val source: ActionSource,
    private val kind: Int
) : (String, Map<String, Any?>) -> Unit {
    override fun invoke(actionStr: String, params: Map<String, Any?>) {
        when (kind) {
            0 -> {
                // Every element from getActions() is cast to InputBinding, so any other type
                // throws ClassCastException. With no match, or a false result from
                // ThemeResolver.resolveBooleanDirect, the call does nothing.
                val match = source.getActions().firstOrNull { (it as InputBinding).key == actionStr }
                (match as InputBinding?)?.let { b ->
                    if (ThemeResolver.resolveBooleanDirect(b.isEnabled(), true)) {
                        // Each value is cast to TypedValue, and a null value becomes a new
                        // TypedValue(), so the argument map keeps every key of params.
                        val zpEvent = b.buildEvent(
                            ActionArgs(params.mapValues { (_, v) ->
                                (v as TypedValue?) ?: TypedValue()
                            })
                        )
                        val param: ZPInputParam = o0_2.b(ZPScope.Static, true)
                        // The action reuses the event's actionId and arguments, so both halves of
                        // the ActionData carry the same values.
                        val action = ZPAction(actionStr, zpEvent.actionId, param, zpEvent.arguments)
                        val event = ActionData(zpEvent, action)
                        data.screenState.proceedDoPerform(event)
                    }
                }
            }
            else -> {
                val match = source.getActions().firstOrNull { (it as InputBinding).key == actionStr }
                (match as InputBinding?)?.let { b ->
                    if (ThemeResolver.resolveBooleanDirect(b.isEnabled(), true)) {
                        // Here each value is cast to Event? and passed through H5_2.p instead.
                        val zpEvent = b.buildEvent(
                            ActionArgs(params.mapValues { (_, v) ->
                                H5_2.p(v as Event?)
                            })
                        )
                        val param: ZPInputParam = o0_2.b(ZPScope.Static, true)
                        val action = ZPAction(actionStr, zpEvent.actionId, param, zpEvent.arguments)
                        val event = ActionData(zpEvent, action)
                        data.screenState.proceedDoPerform(event)
                    }
                }
            }
        }
    }
}
