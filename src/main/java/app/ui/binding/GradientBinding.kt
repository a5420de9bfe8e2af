/*
 * Binds a linear gradient's color stops and start and end offsets to sources from
 * getStateVariable. Color stops are built once at construction: each map key becomes a float
 * offset paired with a color source. stopCount is fixed to the initial number of stops.
 */
package app.ui.binding

import app.binding.ColorParam
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPLinearGradient
import k8.CoroutineScope
import n8.MutableSharedFlow

class GradientBinding(
    val gradient: ZPLinearGradient,
    val getStateVariable: (Any) -> ValueSource,
    val coroutineScope: CoroutineScope
) : GradientContract {

    override val events = MutableSharedFlow<Boolean>()

    /**
     * Keys become offsets in map iteration order, e.g. key 50 gives offset 50.0f, and each color
     * source defaults to an empty TypedValue.
     */
    override val colorStops: ArrayList<Pair<Float, ValueSource>> =
        gradient.colorStops.mapTo(ArrayList(gradient.colorStops.size)) { (key, value) ->
            key.toFloat() to getStateVariable(
                ColorParam(
                    value,
                    TypedValue()
                )
            )
        }

    fun setColorStops(value: Map<Int, ZPInputParam>) {
    }

    /**
     * As a StaticValue, this keeps the construction-time count, e.g. size 3 for three stops, even
     * if colorStops is changed later.
     */
    override val stopCount = StaticValue(TypedValue(size = gradient.colorStops.size))

    // Offsets default to an unspecified (NaN) coordinate
    val endX = getStateVariable(ValueParam(gradient.endOffset?.x, TypedValue(number = Float.NaN)))

    val endY = getStateVariable(ValueParam(gradient.endOffset?.y, TypedValue(number = Float.NaN)))


    fun setEndX(value: ZPInputParam) {
    }

    fun setEndY(value: ZPInputParam) {
    }

    val startX = getStateVariable(ValueParam(gradient.startOffset?.x, TypedValue(number = Float.NaN)))
    val startY = getStateVariable(ValueParam(gradient.startOffset?.y, TypedValue(number = Float.NaN)))

    fun setStartX(value: ZPInputParam) {
    }

    fun setStartY(value: ZPInputParam) {
    }

}
