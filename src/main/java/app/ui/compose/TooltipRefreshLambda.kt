/*
 * Forwards a composable slot to content, either inside a tooltip scope of type O4_2 (kind 0) or
 * inside a BoxContentScope (any other kind). In each case the stored flags are repacked into the
 * flags that content receives.
 */
package app.ui.compose

import androidx.compose.material3.O4_2
import app.compose.lambdas.ComposeContent
import kotlin.jvm.internal.Lambda
import layout.BoxContentScope
import runtime.Composer
import runtime.ComposerImpl

class TooltipRefreshLambda(
    val content: ComposeContent,
    val flags: Int,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val tooltipScope = p1 as O4_2
                val composer = p2 as Composer
                // Kind 0 ignores p3 and derives the flags only from the stored flags: shift right
                // by 3, keep 0x70, OR in 8. For example, flags 0x380 gives 0x70 or 8, which is
                // 0x78.
                content.invoke(
                    tooltipScope,
                    composer,
                    flags shr 3 and 0x70 or 8
                )
                return Unit
            }

            else -> {
                val boxScope = p1 as BoxContentScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Scope bits enter 0xe only when the caller left them zero: 4 changed, 2
                // unchanged. Skipping needs changed and 0x5b to equal 18, that is bits 2 and 16
                // set with 1, 8 and 64 clear.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(boxScope)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // content gets the scope bits plus the stored flags shifted right by 6 and
                    // masked to 0x70. For example, flags 0x1c00 contributes 0x70.
                    content.invoke(boxScope, composer, changed and 0xe or (flags shr 6 and 0x70))
                }
                return Unit
            }
        }
    }
}
