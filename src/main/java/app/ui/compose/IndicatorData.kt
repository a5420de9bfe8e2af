/*
 * Holds how an indicator is sized, colored, shaped and placed: a size type and dp value for each
 * axis, a color, corner radius and margin, and a horizontal alignment that defaults to centred.
 */
package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.security.pinning.CornerRadius2
import app.state.Padding
import com.zoho.desk.platform.proto.ui.item.ZPSize

data class IndicatorData(val widthType: ZPSize.ZPItemSizeType, val width: Dp, val heightType : ZPSize.ZPItemSizeType, val height : Dp, val color: Color, val cornerRadius: CornerRadius2, val margin: Padding, val alignment: Alignment.Horizontal = Alignment.CenterHorizontally)
