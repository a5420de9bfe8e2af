/*
 * Emits the stored index, wrapped with ZPScope.Static by o0_2.b, into the owner's imageScaleState.
 * send must be called from a coroutine.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope

class BackgroundIndexSender(
    private val owner: BackgroundPropertyState,
    private val index: Int
) {

    suspend fun send() = this.owner.imageScaleState.emit(
        o0_2.b(
            ZPScope.Static,
            this.index
        )
    )
}
