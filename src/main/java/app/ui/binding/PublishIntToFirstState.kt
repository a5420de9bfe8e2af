package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope

/**
 * Publishes [value] as a static input param to [HStackPresenter.alignmentState].
 */

class PublishIntToFirstState(
    private val owner: HStackPresenter,
    private val value: Int
) {
    suspend fun publish() {
        // The value is wrapped in a Static-scope param, and the first argument is always null.
        owner.alignmentState.m(null, o0_2.b(ZPScope.Static, value))
    }
}
