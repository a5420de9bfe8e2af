/*
 * Composes one lazy-list row. It asks the controller for the view state at startIndex and index,
 * then passes that state, items[index], the first state and the key baseKey + index to
 * itemContent.l. The receiver never enters the dirty mask; only the index bits are checked.
 */
package app.ui.compose2

import C0.g_2
import androidx.compose.foundation.lazy.a_2
import app.component.SectionedListController
import app.list.MultiState
import u0.m_2
import u0.p_2

public class LazyItemsLambda2(
    private val itemProvider: SectionedListController,
    private val startIndex: Int,
    private val itemContent: g_2,
    private val items: ArrayList<Any>,
    private val itemState: MultiState,
    private val baseKey: Int,
) : (a_2, Int, m_2, Int) -> Unit {

    override fun invoke(it: a_2, index: Int, composer: m_2, changed: Int) {
        var flags = changed
        if ((flags and 0x70) == 0) {
            flags = flags or (if ((composer as p_2).d(index)) 32 else 16)
        }
        // skip when the inputs are unchanged and the composer allows it
        if ((flags and 0x2d1) == 144 && (composer as p_2).A()) {
            composer.N()
        } else {
            val flow = itemProvider.getItemViewState(startIndex, index)
            // The flag shifts index bits 0x70 into 0x380 and adds 0x9000, so flags 0x20 gives
            // 0x9100. baseKey 100 with index 3 passes 103.
            itemContent.l(
                items[index],
                startIndex,
                index,
                itemState.firstState,
                flow,
                (baseKey + index),
                composer,
                (flags shl 3 and 0x380) or 0x9000,
            )
        }
    }
}
