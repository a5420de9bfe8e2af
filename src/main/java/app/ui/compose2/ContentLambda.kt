/*
 * Renders one of two content bodies for a receiver. Mode 0 passes the receiver, the generation
 * data and the screen state to I5_2.f, and any other mode passes them to I5_2.b. Both paths first
 * build a dirty mask from the changed bits and may skip the call.
 */
package app.ui.compose2

import G0.r_2
import app.list.ScreenContent
import app.screen2.ViewGenerationData
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import u0.m_2
import u0.p_2

class ContentLambda(
    private val flags: Int,
    private val mode: Int,
    private val content: ViewGenerationData,
    private val state: ScreenContent,
) : (r_2, m_2, Int) -> Unit {

    override fun invoke(it: r_2, composer: m_2, changed: Int) {
        when (mode) {
            0 -> {
                var dirty = changed
                // If bits 0xe of changed are unset, composer.f picks 4 or 2 for the receiver. For
                // example, changed 0 with f true gives dirty 4.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as p_2).f(it)) 4 else 2)
                }
                // skip when the inputs are unchanged and the composer allows it
                if ((dirty and 0x5b) == 18 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    // Keeps the receiver bits, sets 0x200 and moves bits 0x1c00 of flags down into
                    // 0x70. For example, flags 0x400 adds 0x10, so dirty 4 yields 0x214.
                    val childFlags = (dirty and 0xe) or 0x200 or (flags shr 6 and 0x70)
                    I5_2.f(it, content, state, composer, childFlags)
                }
            }
            else -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as p_2).f(it)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    val childFlags = (dirty and 0xe) or 0x200 or (flags shr 6 and 0x70)
                    I5_2.b(it, content, state, composer, childFlags)
                }
            }
        }
    }
}
