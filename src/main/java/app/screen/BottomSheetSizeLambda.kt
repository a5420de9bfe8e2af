/*
 * Recomputes a bottom sheet's drag anchors each time its measured size is reported, and moves the
 * sheet state onto them when they differ from the current ones. The sheet type decides the
 * anchors, and the current target value decides the position to settle on. The snap runs only if
 * the drag mutex is free; otherwise the chosen target is stored for the drag in progress.
 */
package app.screen

import anchors.SnapToTargetLambda
import androidx.compose.ui.unit.IntSize
import com.zoho.platform.base.manager.ui.BottomSheetType
import com.zoho.platform.screen.obf.SheetPosition

class BottomSheetSizeLambda(
    private val maxHeight: Float,
    private val sheetType: BottomSheetType,
    private val partialHeight: Float,
    private val sheetHolder: ScreenVisibilityState
) : (IntSize) -> Unit {

    override fun invoke(sheetSize: IntSize) {
        val type = sheetType.ordinal
        // Each branch fills a fresh AnchorsBuilder. Only types 0 and 3 use the measured size, and
        // types 1 and 2 differ only in the last config argument.
        val newAnchors = when (type) {
            0 -> {
                val builder = AnchorsBuilder()
                DraggableAnchorsLambda(maxHeight, 0, sheetSize).invoke(builder)
                SheetAnchors(builder.anchors)
            }
            1 -> {
                val builder = AnchorsBuilder()
                DraggableAnchorsConfig(maxHeight, partialHeight, 0).invoke(builder)
                SheetAnchors(builder.anchors)
            }
            2 -> {
                val builder = AnchorsBuilder()
                DraggableAnchorsConfig(maxHeight, partialHeight, 1).invoke(builder)
                SheetAnchors(builder.anchors)
            }
            3 -> {
                val sheetHeight = sheetSize.height.toFloat()
                // never below a quarter of maxHeight
                val anchorHeight = if (sheetHeight > 0.75f * maxHeight) {
                    0.25f * maxHeight
                } else {
                    maxHeight - sheetHeight
                }
                val builder = AnchorsBuilder()
                AnchorsLambda(maxHeight, anchorHeight, partialHeight).invoke(builder)
                SheetAnchors(builder.anchors)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val state = sheetHolder.repository
        // a hidden sheet stays hidden, otherwise the first anchor present wins
        val target = when (state.targetValue.value.ordinal) {
            0 -> SheetPosition.Hidden
            1, 2, 3 -> {
                if (newAnchors.anchors.containsKey(SheetPosition.PartiallyExpanded)) SheetPosition.PartiallyExpanded
                else if (newAnchors.anchors.containsKey(SheetPosition.Expanded)) SheetPosition.Expanded
                else SheetPosition.Hidden
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Comparing first means a repeated size report with equal anchors does not snap the sheet
        // again.
        if (state.anchors.value != newAnchors) {
            state.anchors.value = newAnchors
            val snap = SnapToTargetLambda(1, state, target)
            val mutex = state.dragMutex.mutex
            // tryLock does not wait. If a drag holds the mutex, the target is written to
            // dragTarget instead of snapping.
            val locked = mutex.tryLock(null)
            if (locked) {
                try {
                    snap.invoke()
                } finally {
                    mutex.unlock(null)
                }
            }
            if (!locked) {
                state.dragTarget.value = target
            }
        }
    }
}
