package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.events.OnCircleClick
import app.map.GoogleMapState
import app.map.MapActionHandler
import app.mapitems.CircleItem
import com.google.maps.android.compose.Circle

/** Project helper (shrinker name) of the map item: its circle layer. */
internal object S5 {
    /** Draws each circle of the layer. */
    @Composable
    fun c(mapState: GoogleMapState, items: List<CircleItem>) {
        val handler = remember(mapState) { MapActionHandler(1, mapState) }
        items.forEach { item ->
            b(mapState, item, handler)
        }
    }

    /** One circle; a tap runs its action with the circle's centre. */
    @Composable
    fun b(mapState: GoogleMapState, item: CircleItem, handler: MapActionHandler) {
        Circle(
            center = item.center,
            clickable = item.clickAction != null,
            fillColor = item.fillColor,
            radius = item.radius,
            strokeColor = item.strokeColor,
            strokeWidth = item.strokeWidth,
            onClick = { circle ->
                handler(OnCircleClick(R5_2.a(circle.center, mapState.getAddress(circle.center))), item.clickAction)
            },
        )
    }
}
