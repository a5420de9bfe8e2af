/*
 * Holds two unrelated composable calls in one lambda, reusing eight generic slots per variant.
 * Variant 0 resolves the item's text. When that text is non-empty and the bound state value is
 * null or empty, it draws the text in a style resolved from the item's font and theme. It then
 * always invokes the wrapped content. Other variants call B6_2.b again with the captured value,
 * modifier, spec, label, content and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import C0.g_2
import X.B_2
import androidx.compose.material3.k4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.TextItem
import app.text.TextResolver
import app.text.TextStyleResolver
import app.theme.ThemeConfig
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import u0.a0_2
import kotlin.jvm.internal.Lambda

// Variant 0: content lambda that shows a placeholder text while the bound value
// is empty, then renders the wrapped content. Other variants: recomposition
// lambda that re-runs a composable with the captured arguments.
class TruncatedTextLambda private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val content: Function2<*, *, *>,
    val primaryFlags: Int,
    val secondaryFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The defaults mask travels in secondaryFlags.
     */
    constructor(
        value: Any?,
        modifier: Modifier,
        spec: B_2,
        label: String,
        content: g_2,
        changedFlags: Int,
        defaults: Int
    ) : this(1, value, modifier, spec, label, content, changedFlags, defaults)

    /**
     * Here maxLines is stored in primaryFlags and the captured changedFlags in secondaryFlags, so
     * the slot names do not match their use in variant 0.
     */
    constructor(
        item: TextItem,
        state: a0_2,
        theme: ThemeConfig,
        truncateType: ZPTextProperty.ZPTruncateType,
        maxLines: Int,
        content: Function2<Composer, Int, Unit>,
        changedFlags: Int
    ) : this(0, item, state, theme, truncateType, content, maxLines, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = first as TextItem
                    val text = TextResolver.resolve(item.getText(), composer)
                    // A fixed group key keeps the optional text in a stable slot whether or not it
                    // is emitted.
                    composer.startReplaceableGroup(-404066283)
                    // When the resolved text is empty, nothing is drawn, even if the bound value
                    // is empty.
                    if (text.length > 0) {
                        val value = (second as a0_2).getValue() as CharSequence?
                        // Placeholder is only shown while the bound value is empty.
                        if (value == null || value.length == 0) {
                            val font = item.getTextProperty().getFont()
                            val style = TextStyleResolver.resolveStyle(third as ThemeConfig, font, composer, 72, 4)
                            val truncateType = fourth as ZPTextProperty.ZPTruncateType
                            val overflow = when (truncateType) {
                                // The clip type maps to overflow 1, and every other truncate type
                                // maps to 2.
                                ZPTextProperty.ZPTruncateType.clip -> 1
                                else -> 2
                            }
                            // maxLines, held in primaryFlags, is passed in the argument after
                            // overflow and false.
                            k4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, primaryFlags, 0, null, style,
                                composer, 0, 0, 55294)
                        }
                    }
                    // The group closes before the content runs, so the content sits outside it.
                    // The content receives only the 0xe bits of the captured flags.
                    composer.endReplaceableGroup()
                    (content as Function2<Composer, Int, Unit>).invoke(composer, secondaryFlags and 0xe)
                }
            }
            else -> {
                // As in the other restart lambdas, the lowest bit is forced on before the flags
                // are updated, while the defaults mask in secondaryFlags passes through unchanged.
                val flags = updateChangedFlags(primaryFlags or 1)
                val lambda = content as g_2
                val spec = third as B_2
                val defaults = secondaryFlags
                B6_2.b(first, second as Modifier, spec, fourth as String, lambda, composer, flags, defaults)
            }
        }
    }
}
