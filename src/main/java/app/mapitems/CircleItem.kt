package app.mapitems

import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.platform.proto.ui.item.ZPAction

/** One circle of a map item, resolved from its circle pattern and data row; radius in metres. */
class CircleItem(
    val center: LatLng,
    val radius: Double,
    val fillColor: Color,
    val strokeColor: Color,
    val strokeWidth: Float,
    val clickAction: ZPAction?,
)
