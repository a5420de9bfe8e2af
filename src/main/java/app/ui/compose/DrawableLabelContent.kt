/*
 * Holds every argument of an icon-and-text item so it can run later as a (Composer, Int)
 * composable function. invoke ignores its own changed value and passes the stored arguments to
 * ItemRenderers.DrawableOrIconText.
 */
package app.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.l
import androidx.compose.ui.text.L_2

class DrawableLabelContent(
    private val modifier: Modifier,
    private val icon: Drawable,
    private val text: String,
    private val contentColor: Color?,
    private val contentDescription: String?,
    private val textStyle: L_2,
    private val contentAlignment: Int,
    private val modifierAlignment: l,
    private val previousChecks: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Sets the lowest bit of previousChecks, the same forced-bit pattern the restart scopes in
        // renderTextInput use, before the flags go to the renderer.
        val flags = updateChangedFlags(previousChecks or 1)
        ItemRenderers.DrawableOrIconText(
            modifier,
            icon,
            text,
            contentColor,
            contentDescription,
            textStyle,
            contentAlignment,
            modifierAlignment,
            composer,
            flags
        )
    }
}
