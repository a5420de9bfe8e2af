/*
 * Draws detail content inside the flow layout that PagerContentLambda builds. Unless the skip test
 * holds, both modes pass the detail state, content.screenState and layout.i() to K5_2.b with the
 * fixed flag 72.
 */
package app.ui.compose2

import app.list.DetailState
import app.screen2.ViewGenerationData
import com.google.android.gms.internal.mlkit_vision_barcode.K5_2
import u0.f0_2
import u0.m_2
import u0.p_2

public class FlowContentLambda(
    private val contentState: DetailState,
    private val content: ViewGenerationData,
    private val layout: f0_2,
    private val mode: Int,
) : (Any, m_2, Int) -> Unit {

    // the receiver is the FlowRow scope in mode 0 and the FlowColumn scope otherwise
    override fun invoke(it: Any, composer: m_2, changed: Int) {
        when (mode) {
            0 -> {
                // Mask 0x51 keeps bits 0x40, 0x10 and 0x1, and the result is 16 only when 0x10
                // alone is set. So changed 0x10 may skip, but 0x11 always draws.
                if ((changed and 0x51) == 16 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    K5_2.b(contentState, content.screenState, layout.i(), composer, 72)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    K5_2.b(contentState, content.screenState, layout.i(), composer, 72)
                }
            }
        }
    }
}
