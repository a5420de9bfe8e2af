/*
 * Sets the owner's truncate state to a value built by o0_2.b from the static scope and the
 * truncate type's numeric value.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty

class TruncateTypeUpdate(
    private val owner: TextPropertyState2,
    private val truncateType: ZPTextProperty.ZPTruncateType,
) {
    fun run() {
        owner.truncateState.value = o0_2.b(
            ZPScope.Static,
            truncateType.value
        )
    }
}
