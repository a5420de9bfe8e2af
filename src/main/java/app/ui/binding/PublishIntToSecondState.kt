package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope

/**
 * Publishes [value] as a static input param to [HStackPresenter.arrangementState].
 */

class PublishIntToSecondState(
    private val owner: HStackPresenter,
    private val value: Int
) {
    suspend fun publish() {
        // This works like PublishIntToFirstState but targets arrangementState, and the first
        // argument is always null.
        owner.arrangementState.m(null, o0_2.b(ZPScope.Static, value))
    }
}
