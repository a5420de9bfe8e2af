/*
 * Column content that renders a dropdown's items under a key built from the view data. It wraps
 * the selection callback with a variant chosen from kind. It runs the composer skip check first,
 * then hands the scope, key and callback to Components.renderDropDownItems.
 */
package app.ui.compose

import androidx.camera.camera2.internal.C_2
import app.ui.binding.Dropdown
import app.layout.ColumnScope
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.screen2.ViewGenerationData

/**
 * Renders the items of a dropdown under a key derived from the view's key prefix.
 */
class MediaFileLambda(
    val dropdown: Dropdown,
    val mediaInfo: ViewGenerationData,
    val flags: Int,
    val onSelect: (Any?) -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        if ((changed and 0xe) == 0) {
            // When the incoming flags carry nothing in the scope bits, those bits are set to 4 if
            // the composer reports the scope changed, and to 2 otherwise.
            changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
        }
        if ((changed and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val itemKeyPrefix = mediaInfo.itemKeyPrefix
            val str = mediaInfo.key
            // With prefix "p" and view key "k" the key is "p.k.dd"; without a prefix the key comes
            // from C_2.z.
            val str2 = if (itemKeyPrefix != null) "$itemKeyPrefix.$str.dd" else C_2.z(str, ".dd")
            // Kind 3 selects item variant 4; any other higher kind selects variant 5.
            val variant = when (kind) {
                // Kinds 0 to 2 map to the same variant number.
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 4
                else -> 5
            }
            val holder = FalseOnDisabledLambda(dropdown, onSelect, variant)
            // The scope bits of changed are kept, and flags is shifted left by six and masked
            // before it is combined with the fixed bits.
            Components.renderDropDownItems(scope, dropdown, str2, mediaInfo, holder, composer, changed and 0xe or 0x6040 or (flags shl 6 and 0x1c00))
        }
    }
}
