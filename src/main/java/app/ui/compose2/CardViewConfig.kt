package app.ui.compose2

import app.compose.unit.Dp
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.platform.ui.component.list.FillMode

// Layout settings for a list of cards.
data class CardViewConfig(
    val direction: ZPDirection,
    val spacing: Dp,
    val axisCount: Float,
    val fullAxisCount: Int,
    val peekFraction: Float,
    val mode: FillMode,
    val hasPeek: Boolean,
    val insets: Insets,
    val itemCount: Int,
    val keys: List<Any?>,
    val isInfiniteScroll: Boolean
)
