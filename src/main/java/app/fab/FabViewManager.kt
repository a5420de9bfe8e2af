package app.fab

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Dp
import app.state.FabOffsetHolder
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup

/**
 * A screen's FAB bookkeeping: the measured size holder of each bottom-bar group by group key, and
 * the last notch reported by the anchor button, for the bottom bar to cut around.
 */
class FabViewManager {
    val cache = SnapshotStateMap<String, FabOffsetHolder>()
    val fabStart = mutableFloatStateOf(0f)
    val notchGap = mutableFloatStateOf(0f)

    fun update(fabStart: Float, notchGap: Float) {
        this.fabStart.floatValue = fabStart
        this.notchGap.floatValue = notchGap
    }
}

/** Registers a bottom-bar group's size holder with the screen under the group key. */
fun bindFabGroup(manager: FabViewManager, group: ZPBottomBarFABGroup, holder: FabOffsetHolder) {
    manager.cache[group.key] = holder
}

/** Hands the anchor button's placed size and notch gap to the screen. */
fun dispatchFabPosition(manager: FabViewManager, fabStart: Dp, notchGap: Dp) {
    manager.update(fabStart.value, notchGap.value)
}

/**
 * The bottom bar's shape: cut around each shown notched group by its anchor button's shape, grown
 * by the notch gap and centred on the bar's top edge. Read in composition, so it follows placements.
 */
@Composable
fun FabViewManager.notchedBarShape(): Shape {
    val density = LocalDensity.current
    val height = fabStart.floatValue * density.density
    val gap = notchGap.floatValue * density.density
    val notches = cache.values.mapNotNull { group ->
        group.notchedFab.value?.takeUnless { it.hideFab.value }?.let { Triple(group.start.value.value * density.density, group.width.value.value * density.density, it.fabShape.value) }
    }
    return remember(height, gap, notches) {
        GenericShape { size, direction ->
            addRect(Rect(Offset.Zero, size))
            notches.forEach { (start, width, shape) ->
                val notch = Size(width + 2 * gap, height + 2 * gap)
                val cut = Path().apply { addOutline(shape.createOutline(notch, direction, density)); translate(Offset(start - gap, -notch.height / 2)) }
                op(this, cut, PathOperation.Difference)
            }
        }
    }
}
