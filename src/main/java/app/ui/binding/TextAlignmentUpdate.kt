/*
 * Sets the owner's alignment state to a value built by o0_2.b from the static scope and the
 * alignment's numeric value.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty

class TextAlignmentUpdate(
    private val owner: TextPropertyState2,
    private val alignment: ZPTextProperty.ZPTextAlignment,
) {
    fun run() {
        owner.alignmentState2.value = o0_2.b(
            ZPScope.Static,
            alignment.value
        )
    }
}
