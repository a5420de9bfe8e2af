package app.map

import app.mapitems.MarkerItem
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPCoordinate
import com.zoho.desk.platform.proto.ui.item.ZPMapMarkerAdapter
import com.zoho.desk.platform.proto.ui.item.ZPMapMarkerPattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class MapLayerStateTest {
    private fun row(vararg fields: Pair<String, TypedValue>) = TypedValue(jsonObject = Struct(fields.toMap()))

    @Test
    fun eachDataRowBecomesAMarkerAndRowsWithoutAPointAreSkipped() {
        val click = ZPAction()
        val pattern = ZPMapMarkerPattern(
            coordinate = ZPCoordinate(latitude = ZPInputParam(name = "lat"), longitude = ZPInputParam(name = "lng")),
            title = ZPInputParam(name = "name"),
            onClick = click,
        )
        // The row's fields stand for the item's own parameter resolution.
        val layer = MapLayerState(null, { param, row -> row[param.name] as TypedValue? ?: TypedValue() }, null,
            CoroutineScope(Dispatchers.Unconfined), ZPMapMarkerAdapter(patterns = mapOf("pin" to pattern)))

        layer.applyOverlayValue(TypedValue(jsonArray = ListValue(listOf(
            row("lat" to TypedValue(doubleValue = 12.5), "lng" to TypedValue(stringValue = "77.25"), "name" to TypedValue(stringValue = "Office")),
            row("name" to TypedValue(stringValue = "Nowhere")),
        ))))

        assertEquals(1, layer.items.size)
        val marker = layer.items[0] as MarkerItem
        assertEquals(12.5, marker.position.latitude, 1e-9)
        assertEquals(77.25, marker.position.longitude, 1e-9)
        assertEquals("Office", marker.title)
        assertEquals(click, marker.clickAction)
    }
}
