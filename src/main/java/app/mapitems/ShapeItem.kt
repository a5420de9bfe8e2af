package app.mapitems

import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.platform.proto.ui.item.ZPAction

/** One polyline of a map item, resolved from its polyline pattern and data row. */
class ShapeItem(
    val points: List<LatLng>,
    val color: Color,
    val width: Float,
    val clickAction: ZPAction?,
)
