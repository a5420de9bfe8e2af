/*
 * Holds one mutable flow per side of a ZPSpacing (start, end, top, bottom) and exposes each as a
 * ValueSource. Each ValueSource is a StateValue built from g5_2.f's result for that flow and the
 * side's raw value_. applySpacing later feeds a new spacing's sides into the same four flows, so
 * the ValueSources created at construction stay the ones in use.
 */
package app.ui.binding

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPSpacing
import kotlinx.coroutines.CoroutineScope
class SpacingState(
    spacing: ZPSpacing?,
    private val getStateVariable: Function1<*, Any?>,
    private val coroutineScope: CoroutineScope
) {
    // Sides missing from the proto start as a static 0
    private val startFlow = MutableStateFlow(spacing?.start ?: o0_2.b(ZPScope.Static, 0))
    /**
     * The raw value_ argument is null when the side was absent; the other three sides follow the
     * same rule.
     */
    val startState: ValueSource =
        StateValue(
            g5_2.f(startFlow, getStateVariable, coroutineScope),
            spacing?.start?.value_,
            null
        )
    private val endFlow = MutableStateFlow(spacing?.end ?: o0_2.b(ZPScope.Static, 0))
    val endState: ValueSource =
        StateValue(
            g5_2.f(endFlow, getStateVariable, coroutineScope),
            spacing?.end?.value_,
            null
        )
    private val topFlow = MutableStateFlow(spacing?.top ?: o0_2.b(ZPScope.Static, 0))
    val topState: ValueSource =
        StateValue(
            g5_2.f(topFlow, getStateVariable, coroutineScope),
            spacing?.top?.value_,
            null
        )
    private val bottomFlow = MutableStateFlow(spacing?.bottom ?: o0_2.b(ZPScope.Static, 0))
    val bottomState: ValueSource =
        StateValue(
            g5_2.f(bottomFlow, getStateVariable, coroutineScope),
            spacing?.bottom?.value_,
            null
        )

    /**
     * A null spacing leaves all four flows untouched. Otherwise every side is passed to g5_2.c in
     * start, end, top, bottom order, even when that side is null.
     */
    fun applySpacing(spacing: ZPSpacing?) {
        if (spacing == null) {
            return
        }
        g5_2.c(startFlow, spacing.start, coroutineScope)
        g5_2.c(endFlow, spacing.end, coroutineScope)
        g5_2.c(topFlow, spacing.top, coroutineScope)
        g5_2.c(bottomFlow, spacing.bottom, coroutineScope)
    }
}
