package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.map.GoogleMapState
import app.map.MapActionHandler
import app.mapevents.ShapeClick
import app.mapitems.ShapeItem
import com.google.maps.android.compose.Polyline

/** Project helper (shrinker name) of the map item: its polyline layer. */
internal object U5 {
    /** Draws each polyline of the layer; a tap runs the polyline's action. */
    @Composable
    fun b(mapState: GoogleMapState, items: List<ShapeItem>) {
        val handler = remember(mapState) { MapActionHandler(1, mapState) }
        items.forEachIndexed { index, shape ->
            Polyline(
                points = shape.points,
                clickable = shape.clickAction != null,
                color = shape.color,
                width = shape.width,
                onClick = { handler(ShapeClick(index), shape.clickAction) },
            )
        }
    }
}
