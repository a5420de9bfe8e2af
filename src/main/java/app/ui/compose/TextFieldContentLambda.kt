/*
 * Renders a text input as a three-argument content function. The modifier, composer and changed
 * bits arrive as arguments. If the call is not skipped, they go with the ten captured values to
 * TextInputRenderer.renderTextInputContent.
 */
package app.ui.compose

import app.screen2.ScreenState
import com.zoho.desk.platform.proto.ui.item.ZPInputProperty
import app.ui.binding.TextInputImpl
import kotlin.jvm.internal.Lambda

class TextFieldContentLambda(
    val style: TextInputImpl,
    val state: u0.a0_2<androidx.compose.ui.text.input.TextFieldValue>,
    val enabled: Boolean,
    val inputType: ZPInputProperty.ZPTextInputType,
    val maxLines: Int,
    val onChange: (Any?, Any?) -> Any?,
    val textStyle: androidx.compose.ui.text.L_2,
    val interactionSource: K0.j_2,
    val visualState: u0.a0_2<String?>,
    val colors: ScreenState
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as G0.r_2
        val composer = p2 as u0.m_2
        val changed = (p3 as Number).toInt()
        // Adds the modifier's own changed bits when the caller left them unset
        var dirty = changed
        // For example changed = 0 gives dirty 4 when f(modifier) is true and 2 otherwise, while a
        // caller value with any bit of 0xe set is kept as it is.
        if ((changed and 0xe) == 0) dirty = changed or (if ((composer as u0.p_2).f(modifier)) 4 else 2)
        // When dirty masked by 0x5b equals 18 and A() is true, only N() runs and the renderer is
        // not called; dirty 18 takes this path, dirty 20 does not.
        if ((dirty and 0x5b) == 18 && (composer as u0.p_2).A()) {
            composer.N()
        } else {
            TextInputRenderer.renderTextInputContent(
                style, state, enabled, inputType, maxLines, onChange, textStyle,
                interactionSource, visualState, colors, modifier, composer
            )
        }
        return Unit
    }
}
