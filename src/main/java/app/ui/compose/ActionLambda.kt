/*
 * Adapts one callable to two uses chosen by type: with type 0 it turns a checkbox change into an
 * action for the block's component listener, and with any other type it acts as a composable body
 * that renders the block through ScreenSupport unless composition may skip.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.fab2.ScreenSupport
import app.screen2.ViewGenerationData
import app.state.ActionData
import app.events.ZPActionHandler
import app.events.CheckState
import com.zoho.desk.platform.proto.ui.item.ZPCheckBoxAction

internal class ActionLambda(private val block: ViewGenerationData, private val type : Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        when (type) {
            0 -> {
                // A null action, or one without onCheckChange, sends nothing, while the previous
                // and new values are cast to non-null Boolean, so a null there fails the cast.
                val zpCheckBoxAction = p1 as ZPCheckBoxAction?
                val prevValue = p2 as Boolean
                val newValue = p3 as Boolean
                zpCheckBoxAction?.onCheckChange?.let {
                    val data = ActionData(
                        action = ZPActionHandler(it.actionKey, CheckState(prevValue, newValue), it.methodId, it.arguments),
                        launchInfo = it
                    )
                    block.componentListener.onAction(data)
                }
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and composition may skip: jump past this group
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ScreenSupport.renderItem(block, null, composer, 0)
                }
            }
        }
    }
}
