package app.mapitems

import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.platform.proto.ui.item.ZPAction

/** One marker of a map item, resolved from its marker pattern and data row; drags only when a drag action is set. */
class MarkerItem(
    val position: LatLng,
    val title: String?,
    val snippet: String?,
    val clickAction: ZPAction?,
    val infoWindowClickAction: ZPAction?,
    val infoWindowLongClickAction: ZPAction?,
    val dragStartAction: ZPAction?,
    val dragEndAction: ZPAction?,
) {
    val draggable: Boolean get() = dragStartAction != null || dragEndAction != null
}
