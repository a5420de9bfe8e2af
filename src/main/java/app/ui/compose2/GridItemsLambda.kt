/*
 * Composes one grid cell. It collects receiver bits into 0xe and index bits into 0x70, then passes
 * items[index] with the receiver, start index, position, list state and controller to content.l.
 */
package app.ui.compose2

import C0.g_2
import app.component.SectionedListController
import app.list.ScreenContent
import f0.k
import u0.m_2
import u0.p_2

class GridItemsLambda(
    private val content: g_2,
    private val items: ArrayList<Any>,
    private val startIndex: Int,
    private val factory: ScreenContent,
    private val itemProvider: SectionedListController,
) : (k, Int, m_2, Int) -> Unit {

    override fun invoke(it: k, index: Int, composer: m_2, changed: Int) {
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as p_2).f(it)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as p_2).d(index)) 32 else 16)
        }
        // skip when the inputs are unchanged and the composer allows it
        if ((dirty and 0x2db) == 146 && (composer as p_2).A()) {
            composer.N()
        } else {
            // items[index] throws if index is outside the list. The last flag keeps the receiver
            // bits, adds 0x48000 and moves the index bits to 0x1c00. For example, dirty 0x24
            // becomes 0x4 | 0x48000 | 0x800 = 0x48804, because the shifted 0x100 falls outside the
            // mask.
            content.l(
                it,
                items[index],
                startIndex,
                index,
                factory.listState,
                itemProvider,
                composer,
                (dirty and 0xe) or 0x48000 or (dirty shl 6 and 0x1c00),
            )
        }
    }
}
