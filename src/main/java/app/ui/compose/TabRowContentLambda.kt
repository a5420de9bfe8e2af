/*
 * Forwards the tab row scope, the selected index and the composer to content, with a flag value
 * built from flags and changed; the third invoke argument is ignored.
 */
package app.ui.compose

import androidx.compose.material3.N3_2

class TabRowContentLambda(
    val content: C0.g_2,
    val selected: Int,
    val flags: Int,
    val changed: Int
) : (N3_2, u0.m_2, Int) -> Unit {

    override fun invoke(tabRowScope: N3_2, composer: u0.m_2, p3: Int) {
        // E.g. flags 0xff and changed 0xe000000 give 0x70 or 8 or 0x380 = 0x3f8.
        val contentFlags = (flags and 0x70) or 8 or (changed shr 18 and 0x380)

        content.n(tabRowScope, selected, composer, contentFlags)
    }
}
