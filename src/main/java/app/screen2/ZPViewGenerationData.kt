package app.screen2

import androidx.compose.foundation.layout.b_2
import com.zoho.desk.platform.proto.ui.item.ZPItem
import d0.n0_2

/**
 * App-level data for view generation.
 */
data class ZPViewGenerationData(
    val key: String,
    val zpItem: ZPItem,
    val scope: Any?,
    val componentListener: ScreenState,
    val itemKeyPrefix: String?,
    val systemBarPadding: n0_2 = b_2.a(),
    val includeMargin: Boolean = true
)
