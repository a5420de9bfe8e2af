/*
 * Builds the drawable items of one map layer from its data. applyOverlayValue splits a value into
 * rows. item picks the marker, polyline or circle branch from the adapter type in
 * eventHandlerState, and pattern chooses the adapter's pattern for each row. resolve, point,
 * number and color then turn the pattern's parameters into positions, numbers and colours through
 * owner. The result goes into items, which is Compose state, so readers recompose whenever a new
 * list is assigned.
 */
package app.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.mapitems.CircleItem
import app.mapitems.MarkerItem
import app.mapitems.ShapeItem
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPCoordinate
import com.zoho.desk.platform.proto.ui.item.ZPMapCircleAdapter
import com.zoho.desk.platform.proto.ui.item.ZPMapMarkerAdapter
import com.zoho.desk.platform.proto.ui.item.ZPMapPolylineAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * One layer of a map item (its markers, polylines or circles): each row of the layer's data takes
 * the adapter's pattern and becomes one item, its parameters resolved against the row by [owner].
 * [invokeMethodCall] and [setValue] are the item's own, kept for the layer's actions.
 */
class MapLayerState(
    val invokeMethodCall: ((Any?) -> Unit)?,
    private val owner: (ZPInputParam, Map<String, Any?>) -> TypedValue,
    val setValue: Any?,
    val coroutineScope: CoroutineScope,
    private val eventHandlerState: Any?,
) {
    /** The layer's items: MarkerItem, ShapeItem or CircleItem by the adapter's kind. */
    var items: List<Any> by mutableStateOf(emptyList())
        /**
         * Only applyOverlayValue replaces the list. Each assignment is a new snapshot-state value
         * that Compose readers observe.
         */
        private set

    /** Rebuilds the items from [value], a list of data rows. */
    fun applyOverlayValue(value: TypedValue) {
        // A value that is not a JSON array is taken as a single row. For example, one object gives
        // at most one item.
        val rows = value.jsonArray?.values ?: listOf(value)
        // A row that is not a JSON object resolves against an empty map. Rows whose item comes
        // back null are dropped, so items can be shorter than the row list.
        items = rows.mapNotNull { row -> item(row.jsonObject?.fields ?: emptyMap()) }
    }

    /**
     * eventHandlerState is typed Any?, so any value other than the three adapter types gives no
     * item for every row.
     */
    private fun item(row: Map<String, Any?>): Any? = when (val adapter = eventHandlerState) {
        is ZPMapMarkerAdapter -> pattern(adapter.inputViewType?.inputType, adapter.patterns, row)?.let {
            // The return null inside position leaves item entirely, so a marker whose latitude or
            // longitude does not resolve drops the whole row.
            MarkerItem(
                position = point(it.coordinate, row) ?: return null,
                title = resolve(it.title, row)?.stringValue,
                snippet = resolve(it.snippet, row)?.stringValue,
                clickAction = it.onClick,
                infoWindowClickAction = null,
                infoWindowLongClickAction = null,
                dragStartAction = null,
                dragEndAction = null,
            )
        }
        is ZPMapPolylineAdapter -> pattern(adapter.inputViewType?.inputType, adapter.patterns, row)?.let {
            // Unresolvable coordinates are skipped point by point rather than dropping the line.
            // For example, three coordinates with one unreadable give a two-point polyline. Colour
            // falls back to black and width to 10.
            ShapeItem(
                points = it.points.mapNotNull { coordinate -> point(coordinate, row) },
                color = color(resolve(it.color, row)) ?: Color.Black,
                width = number(resolve(it.width, row)) ?: 10f,
                clickAction = null,
            )
        }
        is ZPMapCircleAdapter -> pattern(adapter.inputViewType?.inputType, adapter.patterns, row)?.let {
            // A circle without a resolvable center drops the row. A missing radius becomes 0.0,
            // fill falls back to transparent, and stroke falls back to black with width 10.
            CircleItem(
                center = point(it.center, row) ?: return null,
                radius = number(resolve(it.radius, row))?.toDouble() ?: 0.0,
                fillColor = color(resolve(it.fillColor, row)) ?: Color.Transparent,
                strokeColor = color(resolve(it.strokeColor, row)) ?: Color.Black,
                strokeWidth = number(resolve(it.strokeWidth, row)) ?: 10f,
                clickAction = null,
            )
        }
        else -> null
    }

    /** The pattern the row's input type names, else the adapter's only or first pattern. */
    private fun <T> pattern(inputType: ZPInputParam?, patterns: Map<String, T>, row: Map<String, Any?>): T? =
        resolve(inputType, row)?.stringValue?.let { patterns[it] } ?: patterns.values.firstOrNull()

    /**
     * A null parameter gives null without calling owner.
     */
    private fun resolve(param: ZPInputParam?, row: Map<String, Any?>): TypedValue? = param?.let { owner(it, row) }

    /**
     * Both coordinates must resolve to numbers. If either one fails, the result is null.
     */
    private fun point(coordinate: ZPCoordinate?, row: Map<String, Any?>): LatLng? {
        val latitude = number(resolve(coordinate?.latitude, row)) ?: return null
        val longitude = number(resolve(coordinate?.longitude, row)) ?: return null
        return LatLng(latitude.toDouble(), longitude.toDouble())
    }

    private fun number(value: TypedValue?): Float? = value?.run {
        // Fields are tried in this order: double, float, int, long, then a parsed string. For
        // example, stringValue "12.5" gives 12.5f, while "abc" gives null.
        doubleValue?.toFloat() ?: floatValue ?: intValue?.toFloat() ?: longValue?.toFloat() ?: stringValue?.toFloatOrNull()
    }

    private fun color(value: TypedValue?): Color? = value?.stringValue?.let {
        // parseColor throws on strings it cannot read. runCatching turns that into null, so the
        // caller's default colour applies instead.
        runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull()
    }
}
