package app.screen2

import androidx.compose.foundation.layout.PaddingValues
import com.zoho.desk.platform.proto.ui.item.ZPItem

/**
 * App-level data for view generation.
 */
data class ZPViewGenerationData(
    val key: String,
    val zpItem: ZPItem,
    val scope: Any?,
    val componentListener: ScreenState,
    val itemKeyPrefix: String?,
    val systemBarPadding: PaddingValues = PaddingValues(),
    val includeMargin: Boolean = true
) {
    /** The screen state the item is drawn in; its itemFlow carries the screen's view commands. */
    val viewData: ScreenState get() = componentListener
}
