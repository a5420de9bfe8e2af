package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.map.GoogleMapState
import app.map.MapActionHandler
import app.map2.ActionInvokeLambda
import app.map2.MarkerActionLambda
import app.mapitems.MarkerItem
import com.google.maps.android.compose.DragState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import app.events.OnMarkerDragEnd
import app.events.OnMarkerDragStart

/** Project helper (shrinker name) of the map item: its marker layer. */
internal object T5 {
    /** Draws each marker of the layer; the map's marker registry keeps one state per index. */
    @Composable
    fun b(mapState: GoogleMapState, items: List<MarkerItem>) {
        val handler = remember(mapState) { MapActionHandler(1, mapState) }
        items.forEachIndexed { index, item ->
            c(mapState, item, index, handler)
        }
        SideEffect {
            while (mapState.markers.size > items.size) mapState.markers.removeAt(mapState.markers.size - 1)
        }
    }

    /** One marker: its clicks, info-window clicks and drags run the item's actions through [handler]. */
    @Composable
    fun c(mapState: GoogleMapState, item: MarkerItem, index: Int, handler: MapActionHandler) {
        val state = remember(item.position) { MarkerState(item.position) }
        SideEffect {
            if (index < mapState.markers.size) mapState.markers[index] = state else mapState.markers.add(state)
        }
        if (item.draggable) {
            a(mapState, index, state, ActionInvokeLambda(handler, item, 0), ActionInvokeLambda(handler, item, 1))
        }
        val onClick = MarkerActionLambda(handler, index, item, 0)
        val onInfoWindowClick = MarkerActionLambda(handler, index, item, 1)
        val onInfoWindowLongClick = MarkerActionLambda(handler, index, item, 2)
        Marker(
            state = state,
            title = item.title,
            snippet = item.snippet,
            draggable = item.draggable,
            // false keeps the map's own handling: the info window opens and the camera centres.
            onClick = { onClick(it); false },
            onInfoWindowClick = { onInfoWindowClick(it) },
            onInfoWindowLongClick = { onInfoWindowLongClick(it) },
        )
    }

    /** Reports the start and the end of a drag of the marker at [index], with the point it stands on. */
    @Composable
    fun a(mapState: GoogleMapState, index: Int, state: MarkerState, onDragStart: ActionInvokeLambda, onDragEnd: ActionInvokeLambda) {
        val dragState = state.dragState
        // A marker state starts at END, so an end counts only once a drag of this state has started.
        val dragStarted = remember(state) { mutableStateOf(false) }
        LaunchedEffect(dragState) {
            when (dragState) {
                DragState.START -> { dragStarted.value = true; onDragStart(OnMarkerDragStart(index, R5_2.a(state.position, mapState.getAddress(state.position)))) }
                DragState.END -> if (dragStarted.value) onDragEnd(OnMarkerDragEnd(index, R5_2.a(state.position, mapState.getAddress(state.position))))
                else -> Unit
            }
        }
    }
}
