/*
 * Bundles three unrelated callbacks behind one Function1 and chooses among them by branch. Branch
 * 1 is a focus listener for a text input, branch 0 loads a video into a VideoView inside a
 * FrameLayout, and branch 2 sets four values on an M0.U_2 canvas. Each constructor stores its
 * arguments in the shared slots stateOrView, focusAction, extra, flag and extraState in its own
 * order, and invoke casts them back for each branch.
 */
package app.ui.compose

import actions.ActionData
import actions.FocusValue
import android.net.Uri
import android.widget.FrameLayout
import android.widget.VideoView
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer
import com.zoho.desk.platform.proto.ui.item.ZPTextInputAction
import events.ResolvedAction
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function1
import screen.ActionHandler

class WidgetStateLambda private constructor(private val stateOrView: Any, private val focusAction: Any?, private val extra: Any, private val flag: Boolean, private val extraState: Any, private val branch: Int) : Function1<Any, Unit> {

    constructor(disabledAlpha: Boolean, contentAlpha: X.P_2, offDrawColor: u0.a0_2, enabledTrackAlpha: X.k0_2, disabledTrackAlpha: X.k0_2) : this(contentAlpha, offDrawColor, enabledTrackAlpha, disabledAlpha, disabledTrackAlpha, 2)

    constructor(videoView: VideoView, effectiveUri: Uri, resolvedHeaders: LinkedHashMap<String, String>, isValidUri: Boolean, scaleType: ZPMediaPlayer.VideoScaleType) : this(videoView, effectiveUri, resolvedHeaders, isValidUri, scaleType, 0)

    /**
     * For branch 1, stateOrView holds the focus state, extra holds the ActionHandler, and
     * extraState holds the text state. flag holds the disabledAlpha argument, which decides
     * whether the focus action is dispatched.
     */
    constructor(onAction: ActionHandler, actionData: ZPTextInputAction?, stateHolder: u0.a0_2, focusStateHolder: u0.a0_2, disabledAlpha: Boolean) : this(focusStateHolder, actionData, onAction, disabledAlpha, stateHolder, 1)

    override fun invoke(p1: Any): Unit {
        when (branch) {
            1 -> { val focused = p1 as Boolean
                val currentFocus = stateOrView as u0.a0_2
                // Only a change of focus is handled, so a repeated report of the same value
                // updates nothing and sends no action.
                if (focused != currentFocus.getValue() as Boolean) {
                    currentFocus.setValue(focused)
                    val action = focusAction as ZPTextInputAction?
                    val onFocusChange = action?.onFocusChange
                    if (onFocusChange != null) {
                        if (flag) {
                            val onActionHolder = extra as ActionHandler
                            val focusUpdate = onFocusChange.actionKey
                            val methodId = onFocusChange.methodId
                            // A null text state is sent as an empty string inside FocusValue,
                            // paired with the new focus value.
                            val currentValue = (extraState as u0.a0_2).getValue() as String? ?: ""
                            onActionHolder.onAction.invoke(ResolvedAction(ActionData(focusUpdate, FocusValue(currentValue, focused), methodId, onFocusChange.arguments), onFocusChange))
                        }
                    }
                }
            }
            0 -> {
                val mediaContainer = p1 as FrameLayout
                val videoView = stateOrView as VideoView
                // The URI and headers are always applied. Scaling below runs only for a valid URI
                // (flag true).
                PlatformViews.setVideoUri(videoView, focusAction as Uri, extra as LinkedHashMap<String, String>)
                if (flag) {
                    PlatformViews.scaleVideo(mediaContainer, videoView, extraState as ZPMediaPlayer.VideoScaleType, null, null)
                }
            }
            else -> {
                val canvas = p1 as M0.U_2
                val contentAlpha = stateOrView as X.P_2
                val enabledTrackAlpha = extra as X.k0_2
                val disabledAlpha = flag
                // When flag is false, the first two values come from enabledTrackAlpha and the
                // third from extraState. When flag is true, the values depend on offDrawColor:
                // true gives 1.0 for all three, and false gives 0.8, 0.8 and 0.0.
                val offDrawColor = contentAlpha.c
                canvas.g(
                    if (!disabledAlpha) (enabledTrackAlpha.h.getValue() as Float)
                    else if (offDrawColor.getValue() as Boolean) 1.0f else 0.8f
                )
                canvas.h(
                    if (!disabledAlpha) (enabledTrackAlpha.h.getValue() as Float)
                    else if (offDrawColor.getValue() as Boolean) 1.0f else 0.8f
                )
                canvas.b(
                    if (!disabledAlpha) ((extraState as X.k0_2).h.getValue() as Float)
                    else if (offDrawColor.getValue() as Boolean) 1.0f else 0.0f
                )
                // In branch 2, focusAction holds the u0.a0_2 passed to the constructor as
                // offDrawColor, not the local offDrawColor, which is contentAlpha.c. The field a
                // of its value goes to canvas.l.
                canvas.l(((focusAction as u0.a0_2).getValue() as M0.c0_2).a)
            }
        }
    }
}
