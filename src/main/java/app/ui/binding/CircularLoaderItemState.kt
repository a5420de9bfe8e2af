/*
 * Builds the loader-facing state of a circular progress indicator from an optional property, a
 * dispatch resolver and a coroutine scope. Color, track color, track width and stroke cap each get
 * a state holder seeded from the property or a static default. Each holder is wrapped in a
 * StateValue through g5_2.f, and the StateValues are what the overriding properties expose.
 * applyLoader later feeds a ZPLoader's circular settings into those same holders.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPCircularProgressProperty
import com.zoho.desk.platform.proto.ui.item.ZPLoader
import app.binding.StateValue
import app.binding.ValueSource
import app.resolve.DispatchLambda
import coroutines.CoroutineScope
import coroutines.launch
import flow.toState

class CircularLoaderItemState(
    property: ZPCircularProgressProperty?,
    resolver: DispatchLambda,
    private val coroutineScope: CoroutineScope
) : LoaderBinding, ActionCallback3 {
    /**
     * The default applies both when the whole property is null and when only its color is missing.
     */
    private val colorState = ((property?.color ?: o0_2.b(ZPScope.Static,
        ZPThemeColor()
    )).toState())
    private val colorValue = StateValue(
        state = g5_2.f(
            colorState,
            resolver,
            coroutineScope
        ),
        ref = property?.color?.value_
    )

    private val trackColorState = ((property?.trackColor ?: o0_2.b(ZPScope.Static,
        ZPThemeColor()
    )).toState())
    private val trackColorValue = StateValue(
        state = g5_2.f(
            trackColorState,
            resolver,
            coroutineScope
        ),
        ref = property?.trackColor?.value_
    )

    private val trackWidthState = ((property?.trackWidth ?: o0_2.b(ZPScope.Static, 0f)).toState())
    private val trackWidthValue = StateValue(
        state = g5_2.f(
            trackWidthState,
            resolver,
            coroutineScope
        ),
        ref = property?.trackWidth?.value_
    )

    /**
     * With no property or no stroke cap, the raw value 0 is used here, not a named ZPStrokeCap
     * constant.
     */
    private val strokeCapState = e6_2.a(
        property?.strokeCap?.value ?: 0, ZPScope.Static
    )
    private val strokeCapValue = StateValue(
        state = g5_2.f(
            strokeCapState,
            resolver,
            coroutineScope
        ),
        ref = null
    )

    override val trackColor: ValueSource
        get() = trackColorValue

    override val strokeCap: ValueSource
        get() = strokeCapValue

    override val trackWidth: ValueSource
        get() = trackWidthValue


    /**
     * Nothing is updated when the loader or its circularLoader is null; otherwise color, track
     * color and track width go through g5_2.c.
     */
    override fun applyLoader(loader: ZPLoader?) {
        loader?.circularLoader?.apply {
            g5_2.c(colorState, this.color, coroutineScope)
            g5_2.c(trackColorState, this.trackColor, coroutineScope)
            g5_2.c(trackWidthState, this.trackWidth, coroutineScope)
            // The stroke cap changes only when the new loader sets one. Its value is captured
            // first and written later inside a launched coroutine.
            this.strokeCap?.apply {
                val value = this.value
                coroutineScope.launch {
                    val newOne = o0_2.b(ZPScope.Static, value)
                    strokeCapState.setValue(null, newOne)
                }
            }
        }
    }

    override val color: ValueSource
        get() = colorValue
}
