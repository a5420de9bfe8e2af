/*
 * Holds the bindable colour, track colour and stroke cap of a linear progress indicator. Each
 * property lives in a MutableStateFlow seeded from the given property, with a static fallback when
 * it is absent, and is exposed through a StateValue built over a flow derived from that state.
 * Later calls to update push new values into the same flows within the coroutine scope given at
 * construction, so the StateValues returned by the getters stay the ones consumers already hold.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPLinearProgressProperty
import com.zoho.desk.platform.proto.ui.item.ZPStrokeCap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LinearProgressState2 : ProgressState {
    val colorState: MutableStateFlow<ZPInputParam>
    val colorValue: StateValue
    val trackColorState: MutableStateFlow<ZPInputParam>
    val trackColorValue: StateValue
    val strokeCapState: MutableStateFlow<ZPInputParam?>
    val strokeCapValue: StateValue
    val coroutineScope: CoroutineScope

    constructor(
        linearProgressProperty: ZPLinearProgressProperty,
        lambdaToCallTheFunction: (InputParamBase) -> ValueSource,
        coroutineScope: CoroutineScope
    ) {
        this.coroutineScope = coroutineScope

        // With no colour given, the flow starts from a value built with static scope and an empty
        // ZPThemeColor; the track colour below follows the same rule.
        colorState = MutableStateFlow(
            linearProgressProperty.color ?: o0_2.b(ZPScope.Static, ZPThemeColor()),
        )
        val colorFlow = g5_2.d(colorState, lambdaToCallTheFunction, coroutineScope)
        // The second argument is the given colour's value_, or null when no colour was given.
        colorValue = StateValue(colorFlow, linearProgressProperty.color?.value_, null)

        trackColorState = MutableStateFlow(
            linearProgressProperty.trackColor ?: o0_2.b(ZPScope.Static, ZPThemeColor()),
        )
        val trackColorFlow = g5_2.d(trackColorState, lambdaToCallTheFunction, coroutineScope)
        trackColorValue = StateValue(trackColorFlow, linearProgressProperty.trackColor?.value_, null)

        // An absent stroke cap falls back to ZPStrokeCap.square, so this flow always starts with a
        // value.
        strokeCapState = e6_2.a((linearProgressProperty.strokeCap ?: ZPStrokeCap.square).value, ZPScope.Static)
        val strokeCapFlow = g5_2.f(strokeCapState, lambdaToCallTheFunction, coroutineScope)
        // Unlike the two colours, no initial value is passed here.
        strokeCapValue = StateValue(strokeCapFlow, null, null)
    }

    fun update(progressProperty: ZPLinearProgressProperty?) {
        // A null property leaves all three flows as they are.
        val property = progressProperty ?: return
        g5_2.c(colorState, property.color, coroutineScope)
        g5_2.c(trackColorState, property.trackColor, coroutineScope)
        // The stroke cap is only touched when one is given, and its emission is launched, so it
        // can land after update has returned.
        property.strokeCap?.let { strokeCap ->
            val value = strokeCap.value
            coroutineScope.launch {
                strokeCapState.emit(e6_2.a(value, ZPScope.Static).value)
            }
        }
    }

    override fun getColor(): ValueSource = colorValue

    override fun getTrackColor(): ValueSource = trackColorValue

    override fun getStrokeCap(): ValueSource = strokeCapValue
}
