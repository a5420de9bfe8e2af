/*
 * Invoked with a value, this function object wraps the configured ZPAction's key, method id and
 * arguments in a ZPActionHandler and passes it to the view model's dispatchAction with an empty
 * map. Missing fields become an empty string or an empty list. Kind 0 carries the value as a
 * NumberValue; any other kind sends NoValue.
 */
package app.screen

import app.events.NoValue
import app.events.NumberValue
import app.events.ZPActionHandler
import com.zoho.desk.platform.proto.ui.item.ZPAction

class ActionDispatcher(
    private val action  : ZPAction,
    private val handler : ScreenViewModel,
    private val kind    : Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a Number, since a null or non-number fails the cast; a value
                // of 3 is sent as 3.0f.
                val v = (value as Number).toFloat()
                handler.dispatchAction(
                    ZPActionHandler(
                        action.actionKey  ?: "",
                        NumberValue(v),
                        action.methodId   ?: "",
                        action.arguments  ?: emptyList(),
                    ),
                    hashMapOf(),
                )
            }
            else -> {
                (value as Number).toFloat()
                handler.dispatchAction(
                    ZPActionHandler(
                        action.actionKey  ?: "",
                        NoValue,
                        action.methodId   ?: "",
                        action.arguments  ?: emptyList(),
                    ),
                    hashMapOf(),
                )
            }
        }
    }
}
