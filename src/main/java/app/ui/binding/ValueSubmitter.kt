/*
 * Reads the source's current value and passes it through o0_2.c. A non-null result is emitted into
 * the owner's colorState4 as a ZPInputParam in ZPScope.Static, while a null result emits nothing.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope

class ValueSubmitter(
    private val source: TextStyleProperties,
    private val owner: TextPropertyState2
) {

    suspend fun submit() {
        val value =
            o0_2.c(this.source.currentValue())
                ?: return

        this.owner.colorState4.emit(
            ZPInputParam(
                value = value,
                scope = ZPScope.Static
            )
        )
    }
}
