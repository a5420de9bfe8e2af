/*
 * Composable lambda that passes its captured enabled flag, value and content to one of two
 * renderers, chosen by kind, with recomposition flags rebuilt from its captured mask.
 */
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.lambdas.ComposeContent
import app.ui.compose.TextInputRenderer
import com.google.android.gms.internal.mlkit_vision_barcode.X4_2

class ComposeLambda(
    val kind: Int,
    val enabled: Boolean,
    val value: Long,
    val changed: Int,
    val content: Function<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is ignored; only the captured mask, with its lowest bit set,
        // reaches the renderer.
        val nextFlags = updateChangedFlags(changed or 1)
        if (kind == 0) {
            X4_2.a(value, content as () -> Unit, enabled, composer, nextFlags)
        } else {
            TextInputRenderer.renderSelectionContainer(enabled, value, content as ComposeContent, composer, nextFlags)
        }
    }
}
