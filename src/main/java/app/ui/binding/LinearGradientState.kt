/*
 * Holds a linear gradient's four offset coordinates and its color stops as observable state for a
 * UI binding. Each coordinate lives in a MutableStateFlow seeded from the model. Readers use a
 * ValueSource built through g5_2.f over that flow, and the setX and setY methods push new params
 * into the same flows through g5_2.c. Color stops are resolved once into a list of position and
 * ValueSource pairs. The set method rebuilds that list on the coroutine scope, then updates the
 * stop count and emits on events.
 */
package app.ui.binding

import app.binding.InputParamBase
import androidx.compose.ui.geometry.Offset
import app.binding.ColorParam
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPLinearGradient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class LinearGradientState(
    model: ZPLinearGradient,
    val getStateVariable: (InputParamBase) -> ValueSource,
    val coroutineScope: CoroutineScope
) : GradientContract {

    // Missing offsets fall back to the unspecified offset's coordinates.
    val startX = MutableStateFlow(
        model.startOffset?.x ?: o0_2.b(ZPScope.Static, Offset.Unspecified.x)
    )
    val startY = MutableStateFlow(
        model.startOffset?.y ?: o0_2.b(ZPScope.Static, Offset.Unspecified.y)
    )
    val endX = MutableStateFlow(
        model.endOffset?.x ?: o0_2.b(ZPScope.Static, Offset.Unspecified.x)
    )
    val endY = MutableStateFlow(
        model.endOffset?.y ?: o0_2.b(ZPScope.Static, Offset.Unspecified.y)
    )

    /**
     * Each map key becomes the stop position as a Float, and its color param is resolved through
     * getStateVariable, so {0: c1, 100: c2} yields [(0.0, v1), (100.0, v2)].
     */
    val internalColorStops = model.colorStops.map {
        val value = getStateVariable(ColorParam(it.value, TypedValue()))
        it.key.toFloat() to value
    }.toMutableList()

    val _stopCount = MutableStateFlow(TypedValue(null, model.colorStops.size))
    val events = MutableSharedFlow<Unit>()


    /**
     * events2 and colorStops are the same objects as events and internalColorStops, so the changes
     * made by set show through them.
     */
    val events2: MutableSharedFlow<Unit> = events

    val colorStops: MutableList<Pair<Float, ValueSource>> = internalColorStops

    val stopCount: ValueSource = StateValue(_stopCount, null, null)

    val endX2: ValueSource =
        StateValue(g5_2.f(endX, getStateVariable, coroutineScope), model.endOffset?.x?.value_, null)

    val endY2: ValueSource =
        StateValue(g5_2.f(endY, getStateVariable, coroutineScope), model.endOffset?.y?.value_, null)

    val startX2: ValueSource =
        StateValue(g5_2.f(startX, getStateVariable, coroutineScope), model.startOffset?.x?.value_, null)

    val startY2: ValueSource =
        StateValue(g5_2.f(startY, getStateVariable, coroutineScope), model.startOffset?.y?.value_, null)


    fun set(stops: Map<Int, ZPInputParam>?) {
        // The work runs inside launch, so the list may not be rebuilt yet when set returns; null
        // stops leave it empty with a count of 0.
        coroutineScope.launch {
            internalColorStops.clear()
            stops?.forEach { (stop, color) ->
                internalColorStops.add(stop.toFloat() to getStateVariable(ColorParam(color, TypedValue())))
            }
            // The count is written before the emit, so a collector woken by the event reads the
            // new size; the shared flow has no replay, so an emit with no collector is lost.
            _stopCount.value = TypedValue(null, internalColorStops.size)
            events.emit(Unit)
        }
    }

    fun setEndX(endX: ZPInputParam?) {
        g5_2.c(this.endX, endX, coroutineScope)
    }

    fun setEndY(endY: ZPInputParam?) {
        g5_2.c(this.endY, endY, coroutineScope)
    }

    fun setStartX(startX: ZPInputParam?) {
        g5_2.c(this.startX, startX, coroutineScope)
    }

    fun setStartY(startY: ZPInputParam?) {
        g5_2.c(this.startY, startY, coroutineScope)
    }
}
