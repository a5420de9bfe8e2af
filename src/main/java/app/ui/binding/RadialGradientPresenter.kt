/*
 * Resolves a ZPRadialGradient into bindable values: colors, color stops keyed by a float, the stop
 * count, the center's x and y, and the radius. Every color and geometric value comes from passing
 * a ColorParam or ValueParam to stateGetter once, at construction. The getters return those same
 * lists and values on every call.
 */
package app.ui.binding

import L0.c_2
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ColorParam
import app.ui.binding.ListBinding
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPRadialGradient
import n8.c0_2

open class RadialGradientPresenter(
    private val radialGradient: ZPRadialGradient,
    private val stateGetter: GetStateVariable,
):ListBinding {
    /**
     * One entry per gradient color, in the order of radialGradient.colors, holding whatever
     * stateGetter returns for it.
     */
    private val colorList: ArrayList<ValueSource?> =
        ArrayList(radialGradient.colors.map { colorParam -> stateGetter(ColorParam(colorParam)) })
    /**
     * Each stop pairs its key, converted with toFloat, with the stateGetter result for its color,
     * in the map's iteration order.
     */
    private val colorStopList = ArrayList<Pair<Float, Any?>>(
        radialGradient.colorStops.map {
            it.key.toFloat() to stateGetter(ColorParam(it.value))
        })
    /**
     * The count is fixed at construction: a gradient with three stops yields a StaticValue holding
     * intValue 3.
     */
    private val colorStopValue = StaticValue(
        TypedValue(intValue = radialGradient.colorStops.size),
        null,
        null)

    init {
        c0_2.b(0, 0, null, 7)
    }

    override fun getColorStops(): ArrayList<Pair<Float, Any?>> {
        return colorStopList
    }

    override fun getColorStopCount(): StaticValue {
        return colorStopValue
    }

    // The packed long holds two NaN floats, used as the unset center default
    private var centerX: ValueSource = stateGetter(
        ValueParam(
            radialGradient.center?.x, TypedValue(
                floatValue = c_2.d(9205357640488583168L)
            )
        )
    )

    fun getCenterX(): ValueSource {
        return centerX
    }

    /**
     * Built like centerX, from center?.y and the other half of the same packed long via c_2.e.
     */
    private var centerY: ValueSource = stateGetter(
        ValueParam(
            radialGradient.center?.y, TypedValue(
                floatValue = c_2.e(9205357640488583168L)
            )
        )
    )


    fun getCenterY(): ValueSource {
        return centerY
    }

    /**
     * ValueParam receives the possibly null radius alongside a TypedValue with floatValue 0f.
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
