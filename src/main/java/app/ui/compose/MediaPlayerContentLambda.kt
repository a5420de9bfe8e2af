/*
 * Stores every argument of Components.ImageContent and replays the call unchanged each time it is
 * invoked; the integer passed to invoke is not used.
 */
package app.ui.compose

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.l
import app.ui.binding.ColorValue
import app.ui.binding.Modifier2

class MediaPlayerContentLambda(
    private val modifier: Modifier2,
    private val label: String,
    private val mediaUri: Uri,
    private val subtitle: String,
    private val enabled: Boolean,
    private val shape: ColorValue,
    private val headers: java.util.LinkedHashMap<String, String>,
    private val colors: TextStyle2,
    private val textStyle: TextStyle2,
    private val layoutModifier: l,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        integer: Int
    ) {
        // The stored changedFlags get their lowest bit set before u0.d_2.J is applied, e.g. 4
        // becomes 5.
        val invalidationKey = u0.d_2.J(changedFlags or 1)
        Components.ImageContent(
            modifier,
            label,
            mediaUri,
            subtitle,
            enabled,
            shape,
            headers,
            colors,
            textStyle,
            layoutModifier,
            composer,
            invalidationKey
        )
    }
}
