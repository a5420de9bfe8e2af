/*
 * Exposes a tooltip's auto-dismissal flag, background colour and caret flag as state values built
 * from the tooltip property. Only the auto-dismissal flag keeps its flow in a field. That lets
 * setDisableAutoDismissal hand a new param to g5_2.c later, while the other two values are fixed
 * at construction.
 */
package app.ui.binding

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ValueSource

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPTooltip
import kotlinx.coroutines.CoroutineScope

class TooltipPropertyState(
    property: ZPTooltip.TooltipProperty?,
    getStateVariable: Function1<*, Any?>,
    scope: CoroutineScope,
) : TooltipPropertyData {

    private val scope = scope

    /**
     * Defaults to a static false when the property, or its disableAutoDismissal field, is missing.
     */
    private val disableAutoDismissal = (property?.disableAutoDismissal
        ?: o0_2.b(ZPScope.Static, false))
        .let { MutableStateFlow(it) }

    private val disableAutoDismissalState = g5_2.f(
        disableAutoDismissal,
        getStateVariable,
        scope,
    ).let {
        StateValue(
            it,
            property?.disableAutoDismissal?.value_,
            null
        )
    }

    /** The tooltip's background colour and whether it shows a caret; null when the property leaves them out. */
    val bgColorState: ValueSource? = property?.bgColor?.let { StateValue(g5_2.d(MutableStateFlow(it), getStateVariable, scope), it.value_, null) }
    /**
     * Both stay null for a null property, unlike disableAutoDismissalState, which always exists.
     */
    val showCaretState: ValueSource? = property?.showCaret?.let { StateValue(g5_2.f(MutableStateFlow(it), getStateVariable, scope), it.value_, null) }

    override fun getDisableAutoDismissalState(): ValueSource? {
        return disableAutoDismissalState
    }

    override fun setDisableAutoDismissal(value: ZPInputParam?) {
        g5_2.c(disableAutoDismissal, value, scope)
    }
}
