/*
 * Builds three callbacks around the shared offset state, threshold, drag state and presenter. It
 * then wraps them in a block and hands that block, with the pointer input scope, to r7_2.b.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.google.android.gms.internal.mlkit_vision_barcode.r7_2
import app.ui.compose.LoaderContract
import app.ui.compose.Consumer
import app.ui.compose.Presenter

class PointerGestureLambda(
    private val enabled: Boolean,
    private val offsetState: MutableState<Float>,
    private val threshold: Float,
    private val dragState: OffsetHolder,
    private val onDrag: Presenter
) {
    suspend fun invoke(pointerInputScope: PointerInputScope) {
        val onDragStart: StateChangeLambda = StateChangeLambda(offsetState, 5)
        val onDragEnd: LoaderContract = LoaderContract(threshold, dragState, onDrag)
        val state: Consumer = Consumer(offsetState, 4)
        // enabled only chooses the block type: DragStartBlock when true, DragEndBlock otherwise.
        // Both get the same callbacks, with state passed in two positions.
        if (enabled) {
            DragDefaults.touchSlop
            r7_2.b(pointerInputScope, DragStartBlock(onDragStart, onDragEnd, state, state, null))
        } else {
            DragDefaults.touchSlop
            r7_2.b(pointerInputScope, DragEndBlock(onDragStart, onDragEnd, state, state, null))
        }
    }
}
