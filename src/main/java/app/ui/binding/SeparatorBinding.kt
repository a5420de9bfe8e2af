package app.ui.binding

import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPLineSeparator
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import com.zoho.platform.data.state.property.LineSeparatorInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The line separator: its colour and thickness, resolved through [getStateVariable] and kept as
 * flows so a later separator view rebinds them. A line has no visibility of its own and shows.
 */
class SeparatorBinding(
    line: ZPLineSeparator?,
    getStateVariable: Function1<*, Any?>,
    private val scope: CoroutineScope,
) : SeparatorHolder, SeparatorInterfaceData, LineSeparatorInterface {

    private val colorInput = MutableStateFlow(line?.color ?: o0_2.b(ZPScope.Static, ZPThemeColor()))

    private val thicknessInput = MutableStateFlow(line?.thickness ?: o0_2.b(ZPScope.Static, 1f))

    override val color: ValueSource = StateValue(g5_2.d(colorInput, getStateVariable, scope), line?.color?.value_, null)

    override val thickness: ValueSource = StateValue(g5_2.f(thicknessInput, getStateVariable, scope), line?.thickness?.value_, null)

    override val isVisible: ValueSource = StaticValue(TypedValue(boolValue = true), null)

    /** The spec a change of the line's colour animates with; null when the line gives none. */
    val colorAnimator: app.animation.AnimationSpecState? = line?.colorAnimation?.let { com.google.android.gms.internal.mlkit_vision_barcode.E5_2.j(it, getStateVariable, scope) }

    /** A view without a line separator leaves the values unchanged. */
    override fun bind(property: ZPSeparatorView) {
        val line = property.line ?: return
        g5_2.c(colorInput, line.color, scope)
        g5_2.c(thicknessInput, line.thickness, scope)
    }
}
