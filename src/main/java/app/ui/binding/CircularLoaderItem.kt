/*
 * Keeps the four drawing settings of a circular progress indicator (color, track color, stroke
 * cap, track width) as state that can be swapped after construction. Each setting starts from the
 * property given to the constructor, or from a static default when that field is absent. Each is
 * then wrapped in a StateValue built with the shared resolver and coroutine scope. The getters
 * expose those StateValues. onBind and applyProperty later push a new property's fields into the
 * same state holders, so readers of the getters see updates without the getters being called
 * again.
 */
package app.ui.binding

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.InputParamBase

import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPCircularProgressProperty
import com.zoho.desk.platform.proto.ui.item.ZPStrokeCap
import app.binding.StateValue
import app.binding.ValueSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
class CircularLoaderItem(
    property: ZPCircularProgressProperty,
    resolver: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : ComponentState, ChipDataState {
    /**
     * A missing color falls back to o0_2.b with a static scope and an empty theme color, so the
     * flow never starts out null.
     */
    private val colorState = MutableStateFlow((property.color ?: o0_2.b(ZPScope.Static,
        ZPThemeColor()
    )))
    /**
     * The second argument keeps the color's value_ reference, which is null when the property had
     * no color.
     */
    private val colorValue = StateValue(
        g5_2.d(
            colorState,
            resolver,
            coroutineScope
        ),
        property.color?.value_
    )

    private val trackColorState = MutableStateFlow((property.trackColor ?: o0_2.b(ZPScope.Static,
        ZPThemeColor()
    )))
    private val trackColorValue = StateValue(
        g5_2.d(
            trackColorState,
            resolver,
            coroutineScope
        ),
        property.trackColor?.value_
    )

    /**
     * A missing stroke cap defaults to square, and its raw value goes through e6_2.a rather than
     * straight into a MutableStateFlow.
     */
    private val strokeCapState = (property.strokeCap ?: ZPStrokeCap.square).let {
        e6_2.a(
            it.value,
            ZPScope.Static
        )
    }
    /**
     * Unlike the other three settings, no reference value is kept for the stroke cap.
     */
    private val strokeCapValue = StateValue(
        g5_2.f(
            strokeCapState,
            resolver,
            coroutineScope
        ),
        null
    )

    /**
     * Track width defaults to 0f when the property does not set one.
     */
    private val trackWidthState = MutableStateFlow((property.trackWidth ?: o0_2.b(ZPScope.Static, 0f)))
    private val trackWidthValue = StateValue(
        g5_2.f(
            trackWidthState,
            resolver,
            coroutineScope
        ),
        property.trackWidth?.value_
    )

    override fun getColor(): ValueSource = colorValue

    override fun getTrackColor(): ValueSource = trackColorValue

    override fun getStrokeCap(): ValueSource = strokeCapValue

    override fun getTrackWidth(): ValueSource = trackWidthValue

    override fun onBind(zPCircularProgressProperty: ZPCircularProgressProperty) = applyProperty(zPCircularProgressProperty)

    /**
     * A null property changes nothing. Otherwise color, track color and track width go through
     * g5_2.c, and the stroke cap is replaced only when the new property sets it.
     */
    fun applyProperty(property: ZPCircularProgressProperty?) {
        if(property == null)
            return
        g5_2.c(colorState, property.color, coroutineScope)
        g5_2.c(trackColorState, property.trackColor, coroutineScope)
        g5_2.c(trackWidthState, property.trackWidth, coroutineScope)
        property.strokeCap?.apply {
            // The value is read before launching, so the coroutine writes the stroke cap as it was
            // when this call was made.
            val value = this.value
            // The write is launched in coroutineScope, so a read of getStrokeCap straight after
            // this call may still see the old cap.
            coroutineScope.launch {
                val newOne = o0_2.b(ZPScope.Static, value)
                strokeCapState.value = newOne
            }
        }
    }
}
