/*
 * Copies a vertical stack's alignment and arrangement, when set, into the host VStackItem's states
 * as static input params. Each emit runs in its own coroutine launched on the given scope. invoke
 * therefore returns without waiting, and the two updates have no guaranteed order.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StackPropertiesAction(
    private val stack: ZPVStack,
    private val host: VStackItem
) {
    operator suspend fun invoke(scope: CoroutineScope) {
        stack.alignment?.let {
            val value = it.value
            scope.launch {
                host.alignmentState.emit(o0_2.b(ZPScope.Static, value))
            }

        }
        stack.arrangement?.let {
            val value = it.value
            scope.launch {
                host.arrangementState.emit(o0_2.b(ZPScope.Static, value))
            }
        }
    }
}
