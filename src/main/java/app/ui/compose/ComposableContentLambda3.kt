/*
 * A composable body that chooses one of two content calls by kind. It passes the stored component,
 * modifier and color, along with flag bits taken from changedFlags.
 */
package app.ui.compose

class ComposableContentLambda3(
    private val component: Any?,
    private val modifier: G0.r_2,
    private val color: Long,
    private val flags: Int,
    private val kind: Int
) : (u0.m_2, Int) -> Unit {
    override fun invoke(composer: u0.m_2, changed: Int) {
        val bgColor = color
        val content = component
        val changedFlags = flags
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 11) == 2 && (composer as u0.p_2).A()) {
                    composer.N()
                } else {
                    val appBarModifier = modifier
                    // bgColor fills five color slots and every other slot is 0L. For changedFlags
                    // 0x186, both flag expressions give 0x30006: (0x186 shr 6) and 14 is 6, and
                    // 0x186 and 14 is also 6.
                    androidx.compose.material3.N0_2.b(content as androidx.compose.material3.O0_2, appBarModifier, null, null, null, true, androidx.compose.material3.e0_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, bgColor, 0L, 0L, bgColor, 0L, 0L, 0L, 0L, bgColor, bgColor, bgColor, 0L, null, composer, (changedFlags shr 6) and 14 or 0x30000, 31848191), composer, ((changedFlags shr 6) and 112) or (changedFlags and 14) or 0x30000)
                }
            }
            else -> {
                // Bit 0 of changedFlags is set before the flags go to u0.d_2.J.
                l0.c_2.a(content as androidx.compose.foundation.text.selection.n_2, modifier, bgColor, composer, u0.d_2.J(changedFlags or 1))
            }
        }
    }
}
