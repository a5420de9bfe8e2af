/*
 * Builds the tint and font bindings of an icon from an optional icon property. Each setting sits
 * in a MutableStateFlow that is passed, with getStateVariable and the coroutine scope, through
 * g5_2.d or g5_2.e. The result is wrapped in a StateValue and exposed through tint and font.
 */
package app.ui.binding

import kotlinx.coroutines.flow.MutableStateFlow

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import app.binding.StateValue
import app.binding.ValueSource
import kotlinx.coroutines.CoroutineScope

class IconItemState(
    property: ZPIconProperty?,
    getStateVariable: Function1<*, Any?>,
    val coroutineScope: CoroutineScope
) {

    /**
     * With no tint, the flow starts from a Resource-scoped ZPThemeColor whose two fields are null,
     * and a missing font starts as a Static null.
     */
    val tintColorState = MutableStateFlow(
        property?.tintColor ?: o0_2.b(
            ZPScope.Resource,
            ZPThemeColor(null, null)
        )
    )

    private val tintBinding = StateValue(
        g5_2.d(tintColorState, getStateVariable, coroutineScope),
        property?.tintColor?.value_,
        null
    )

    val fontValue = MutableStateFlow(
        property?.font ?: o0_2.b(ZPScope.Static, null)
    )

    private val fontBinding = StateValue(
        g5_2.e(fontValue, getStateVariable, coroutineScope),
        property?.font?.value_,
        null
    )

    val tint: ValueSource get() = tintBinding
    val font: ValueSource get() = fontBinding
}
