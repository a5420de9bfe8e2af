package app.ui.binding

import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.flow.MutableSharedFlow

import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ColorParam
import app.ui.binding.ListBinding
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPRadialGradient
/**
 * Holds a radial gradient's colors, color stops, center and radius as value sources resolved
 * through the state getter.
 */
open class RadialGradientPresenter(
    private val radialGradient: ZPRadialGradient,
    private val stateGetter: GetStateVariable,
):ListBinding {
    private val colorList: ArrayList<ValueSource?> =
        ArrayList(radialGradient.colors.map { colorParam -> stateGetter(ColorParam(colorParam)) })
    /**
     * Each stop becomes a (position, color) pair, kept in the map's iteration order.
     */
    private val colorStopList = ArrayList<Pair<Float, Any?>>(
        radialGradient.colorStops.map {
            it.key.toFloat() to stateGetter(ColorParam(it.value))
        })
    /**
     * The stop count is fixed at construction from the map size; for example, three stops give an
     * int value of 3. Later map changes do not update it.
     */
    private val colorStopValue = StaticValue(
        TypedValue(intValue = radialGradient.colorStops.size),
        null,
        null)

    init {
        MutableSharedFlow<Any?>()
    }

    fun getColorStops(): ArrayList<Pair<Float, Any?>> {
        return colorStopList
    }

    fun getColorStopCount(): StaticValue {
        return colorStopValue
    }

    // An unspecified offset (two NaN floats) is the unset center default
    private var centerX: ValueSource = stateGetter(
        ValueParam(
            radialGradient.center?.x, TypedValue(
                floatValue = Offset.Unspecified.x
            )
        )
    )

    fun getCenterX(): ValueSource {
        return centerX
    }

    /**
     * Uses the same unspecified offset as centerX, so both coordinates share one unset default.
     */
    private var centerY: ValueSource = stateGetter(
        ValueParam(
            radialGradient.center?.y, TypedValue(
                floatValue = Offset.Unspecified.y
            )
        )
    )


    fun getCenterY(): ValueSource {
        return centerY
    }

    /**
     * A missing radius defaults to 0f.
     */
    private var radius: ValueSource = stateGetter(
        ValueParam(
            radialGradient.radius, TypedValue(
                floatValue = 0f
            )
        )
    )


    fun getRadius(): ValueSource {
        return radius
    }

    /**
     * These setters do nothing here; subclasses may override them.
     */
    open fun setCenterAnchor(centerAnchor: ZPInputParam){
    }

    open fun setCenterOffset(centerOffset: ZPInputParam){
    }

    open fun setColorStopMap(colorStopMap: Map<*, *>){
    }

    open fun setRadiusParam(radius: ZPInputParam){
    }

    fun getColors(): ArrayList<ValueSource?> {
        return colorList
    }

}
