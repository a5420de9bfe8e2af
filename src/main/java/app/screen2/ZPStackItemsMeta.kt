/*
 * Holds a stack's layout settings: wrapping per axis, equal fill, spacing as a modifier or a Dp,
 * direction, arrangement, parent type and items.
 */
package app.screen2

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.platform.ui.util.ParentType

data class ZPStackItemsMeta(
    val isWidthWrapped: Boolean,
    val isHeightWrapped: Boolean,
    val isFillEqual: Boolean,
    val spacingModifier: Modifier?,
    val spacing: Dp = Dp.Unspecified,
    val direction: ZPDirection?,
    val usesDistributedArrangement: Boolean = false,
    val parentType: ParentType? = null,
    val items: List<*>? = null,
    val enableCrashRestriction: Boolean
)
