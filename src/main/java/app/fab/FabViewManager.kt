package app.fab

import androidx.compose.runtime.mutableFloatStateOf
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
