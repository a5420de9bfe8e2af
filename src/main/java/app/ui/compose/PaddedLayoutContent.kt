/*
 * Builds a padded layout: it takes the base modifier G0.o_2.a, attaches a layout callback kept in
 * the composer and keyed on stateKey, and hands both, with spacing and a combined flag value, to
 * Components.renderPaddedContent.
 */
package app.ui.compose

import androidx.compose.ui.layout.t_2

class PaddedLayoutContent(
    val spacing: Float,
    val stateKey: u0.f0_2,
    val modifier: C0.g_2,
    val changed: Int,
    val extraFlags: Int
) : (u0.m_2, Int) -> Unit {
    override fun invoke(composer: u0.m_2, p2: Int) {
        // Nothing to recompose when the inputs are unchanged and skipping is allowed
        if ((p2 and 0xb) == 2 && (composer as u0.p_2).A()) {
            (composer as u0.p_2).N()
        } else {
            val baseModifier = G0.o_2.a
            val composerImpl = composer as u0.p_2
            val keyChanged = composerImpl.f(stateKey)
            // Remembered layout callback, recreated when the key changes
            var layoutLambda = composerImpl.J()
            // A new LayoutLambda of kind 2 is built and stored through d0 when f on stateKey
            // returns true or J returns the u0.l.a value; otherwise the stored instance is reused
            // across calls.
            if (keyChanged || layoutLambda === u0.l.a) {
                layoutLambda = LayoutLambda(stateKey, 2)
                composerImpl.d0(layoutLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val layoutModifier = t_2.n(baseModifier, layoutLambda as (Any?) -> Unit)
            // Keeps the 0xe bits of changed and shifts extraFlags left by six into the 0x380
            // range; e.g. changed 6 and extraFlags 4 give 6 or 0x100 = 0x106.
            val flags = changed and 0xe or (extraFlags shl 6 and 0x380)
            Components.renderPaddedContent(spacing, flags, modifier, layoutModifier, composerImpl)
        }
    }
}
