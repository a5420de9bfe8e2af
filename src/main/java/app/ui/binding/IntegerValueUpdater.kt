/*
 * When invoked, emits o0_2.b(ZPScope.Static, index) into the owner's direction flow, using the
 * index fixed at construction.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope

class IntegerValueUpdater(
    private val owner: SeparatorItem,
    private val index: Int
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val direction = owner.direction
        direction.emit(
            o0_2.b(ZPScope.Static, index)
        )
    }

}
