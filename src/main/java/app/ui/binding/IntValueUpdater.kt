/*
 * update passes ZPScope.Static and the stored Int to o0_2.b and assigns the result to the owner's
 * truncateTypeState value.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope

class IntValueUpdater(
    private val owner: TextStyleState,
    private val value: Int
) {
    suspend fun update() {
        val zpInputParamState = o0_2.b(ZPScope.Static, value)
        owner.truncateTypeState.value = zpInputParamState
    }
}
