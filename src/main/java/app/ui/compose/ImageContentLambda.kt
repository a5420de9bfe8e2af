/*
 * Captures the inputs of one icon-with-label item and, when invoked, passes them unchanged with
 * the composer to Components.ResIconWithText; the second invoke argument is ignored.
 */
package app.ui.compose

import app.screen2.ScreenState
import app.ui.binding.FontSource
import com.zoho.desk.platform.proto.ui.item.ZPImageProperty

class ImageContentLambda(
    val contentDescription: String,
    val color: Long,
    val scaleType: ZPImageProperty.ZPImageScaleType,
    val url: String,
    val imageSource: FontSource,
    val modifier: G0.r_2,
    val label: String,
    val navigator: ScreenState,
    val changed: Int
) : (u0.m_2, Int) -> Unit {

    override fun invoke(composer: u0.m_2, p2: Int) {
        // changed 0 becomes 1 here, so u0.d_2.J always receives an odd value.
        val flags = u0.d_2.J(changed or 1)
        Components.ResIconWithText(
            contentDescription,
            color,
            scaleType,
            url,
            imageSource,
            modifier,
            label,
            navigator,
            composer,
            flags
        )
    }
}
