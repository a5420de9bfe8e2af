/*
 * Holds a radial gradient's centre, radius, colours and colour stops for rendering. Centre and
 * radius each keep a private MutableStateFlow of input params, which is exposed as a StateValue
 * built by g5_2.f. The set methods replace those params through g5_2.c. Colours and stops are
 * resolved through stateVariableGetter into lists that setColors rebuilds in place.
 * colorStopCountState carries the stop count, and updateChannel signals that the lists were
 * rebuilt.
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
import com.zoho.desk.platform.proto.ui.item.ZPRadialGradient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RadialGradientState(
    gradient: ZPRadialGradient,
    private val stateVariableGetter: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : GradientContract {


    /**
     * A missing centre coordinate falls back to Offset.Unspecified's matching component as a
     * static value.
     */
    private val centerXState =
        MutableStateFlow(
            gradient.center?.x ?: o0_2.b(
                ZPScope.Static,
                Offset.Unspecified.x
            )
        )
    private val centerYState =
        MutableStateFlow(
            gradient.center?.y ?: o0_2.b(
                ZPScope.Static,
                Offset.Unspecified.y
            )
        )
    /**
     * A missing radius becomes a static 0f.
     */
    private val radiusState =
        MutableStateFlow(
            gradient.radius ?: o0_2.b(
                ZPScope.Static,
                0f
            )
        )
    /**
     * Each color is bound at construction and again by setColors; reads of colors return this same list.
     */
    private val colorList = gradient.colors.map {
        stateVariableGetter.invoke(
            ColorParam(it)
        )
    } as ArrayList<ValueSource>
    /**
     * Each stop pairs its key as a Float with its colour's source, in the map's iteration order.
     */
    private val colorStopsValue = ArrayList(gradient.colorStops.map { pair -> Pair(pair.key.toFloat(), stateVariableGetter.invoke(ColorParam(pair.value))) })
    /**
     * Starts at the number of stops the gradient came with.
     */
    val colorStopCountState = MutableStateFlow(TypedValue(null, gradient.colorStops.size))
    val updateChannel = MutableSharedFlow<TypedValue>()

    /**
     * Feeds the param into centerXState, the flow behind centerX; setCenterOffset does the same
     * for centerY.
     */
    fun setCenterAnchor(param: ZPInputParam?) {
        g5_2.c(centerXState, param, coroutineScope)
    }

    fun setCenterOffset(param: ZPInputParam?) {
        g5_2.c(centerYState, param, coroutineScope)
    }

    /**
     * Only the stop count is updated, and the stop list stays as it is; a null map changes
     * nothing.
     */
    fun setColorStopMap(map: Map<Int, ZPInputParam>?) {
        coroutineScope.launch {
            map?.let { colorStopCountState.emit(TypedValue(null, it.size)) }
        }
    }

    /**
     * A newer gradient's colours and stops replace the bound ones when it gives them; the stop
     * count follows the stops.
     */
    fun setColors(colors: List<ZPInputParam>, stops: Map<String, ZPInputParam>) {
        // An empty list keeps the current colours rather than clearing them.
        if (colors.isNotEmpty()) {
            colorList.clear()
            colors.mapTo(colorList) { stateVariableGetter(ColorParam(it)) }
        }
        if (stops.isNotEmpty()) {
            colorStopsValue.clear()
            // String keys are parsed as floats, so "0.25" gives 0.25f; a key that is not a number
            // throws NumberFormatException before the count is updated.
            stops.mapTo(colorStopsValue) { (at, color) -> at.toFloat() to stateVariableGetter(ColorParam(color)) }
            colorStopCountState.value = TypedValue(null, stops.size)
        }
        // Announced once the lists are rebuilt, so the renderer draws the new colours.
        coroutineScope.launch { updateChannel.emit(TypedValue(null, colorStopsValue.size)) }
    }

    fun setRadiusParam(param: ZPInputParam?) {
        g5_2.c(radiusState, param, coroutineScope)
    }

    val centerX: ValueSource = StateValue(
        g5_2.f(
            centerXState,
            stateVariableGetter,
            coroutineScope,
        ),
        gradient.center?.x?.value_,
        null,
    )
    val centerY: ValueSource = StateValue(
        g5_2.f(
            centerYState,
            stateVariableGetter,
            coroutineScope,
        ),
        gradient.center?.y?.value_,
        null,
    )
    val colors: ArrayList<ValueSource>
        get() = colorList

    val colorStopList: ArrayList<Pair<Float,ValueSource>>
        get() = this.colorStopsValue
    /**
     * Reads the stop count straight from colorStopCountState, with no g5_2.f wrapping.
     */
    val colorStopValue: ValueSource = StateValue(colorStopCountState, null, null)
    val radius: ValueSource = StateValue(
        g5_2.f(
            radiusState,
            stateVariableGetter,
            coroutineScope
        ),
        gradient.radius?.value_,
        null
    )
}
