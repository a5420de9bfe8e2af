/*
 * Runs map layer and marker behaviour under Robolectric with a Compose test rule. The first test
 * feeds MapLayerState a JSON array of rows and checks that a marker pattern turns each row with a
 * point into a MarkerItem. The second builds a full GoogleMapState on a screen whose action runner
 * records method ids. It then composes a draggable marker and drives its drag state by hand to see
 * which marker actions fire.
 */
package app.map

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.app.ActivityOptionsCompat
import app.map2.ActionInvokeLambda
import app.mapitems.MarkerItem
import app.resources.ResourceStates
import app.screen2.ScreenState
import app.screen2.ZPViewGenerationData
import app.state.ScrollableData
import app.state.StateRegistry
import app.state.ZPActionData
import com.google.android.gms.internal.mlkit_vision_barcode.T5
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.DragState
import com.google.maps.android.compose.MarkerState
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPMapView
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapLayerStateTest {
    /**
     * The rule supplies the activity that GoogleMapState needs and the composition the marker runs
     * in.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Builds one data row as a JSON object value from name-value pairs.
     */
    private fun row(vararg fields: Pair<String, TypedValue>) = TypedValue(jsonObject = Struct(fields.toMap()))

    @Test
    fun eachDataRowBecomesAMarkerAndRowsWithoutAPointAreSkipped() {
        val click = ZPAction()
        // The pattern reads the point from the parameters lat and lng and the title from name, and
        // carries a click action that each marker keeps.
        val pattern = ZPMapMarkerPattern(
            coordinate = ZPCoordinate(latitude = ZPInputParam(name = "lat"), longitude = ZPInputParam(name = "lng")),
            title = ZPInputParam(name = "name"),
            onClick = click,
        )
        // The row's fields stand for the item's own parameter resolution.
        val layer = MapLayerState(null, { param, row -> row[param.name] as TypedValue? ?: TypedValue() }, null,
            CoroutineScope(Dispatchers.Unconfined), ZPMapMarkerAdapter(patterns = mapOf("pin" to pattern)))

        // The resolver looks each parameter name up in the row and falls back to an empty value.
        // The first row gives latitude as a number and longitude as a string, and both come out as
        // doubles, 12.5 and 77.25. The second row has only a name, gets no point and is skipped,
        // leaving one marker.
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

    @Test
    fun aDraggableMarkerReportsADragEndOnlyAfterItsDragStarted() {
        val performed = ArrayList<String>()
        // The action runner records the method id of each action data it receives, so the test
        // sees which marker actions ran and in what order.
        val screen = ScreenState("screen", ResourceStates(emptyMap(), null), StateRegistry(0), ScrollableData(true, true), null,
            { performed.add((it as ZPActionData).actionHandler.methodId) }, composableLambdaInstance(0, false) {}, null, emptyMap(), true)
        // A launcher that does nothing, enough to fill GoogleMapState's permission-request
        // parameter.
        val launcher = object : ActivityResultLauncher<String>() {
            override val contract = ActivityResultContracts.RequestPermission()
            override fun launch(input: String, options: ActivityOptionsCompat?) = Unit
            override fun unregister() = Unit
        }
        val mapState = GoogleMapState(null, null, null, ZPViewGenerationData("map", ZPItem(), null, screen, null), CameraPositionState(),
            CoroutineScope(Dispatchers.Unconfined), rule.activity, ZPMapView(), launcher)
        // The marker carries a drag-start action and a drag-end action; its remaining optional
        // arguments are null.
        val item = MarkerItem(LatLng(12.5, 77.25), null, null, null, null, null, ZPAction("start", "onStart"), ZPAction("end", "onEnd"))
        val handler = MapActionHandler(1, mapState)
        val state = MarkerState(item.position)
        // The marker is composed with the map state, its marker state and two ActionInvokeLambda
        // values that share the handler and item and differ only in index, 0 and 1.
        rule.setContent { T5.a(mapState, 0, state, ActionInvokeLambda(handler, item, 0), ActionInvokeLambda(handler, item, 1)) }
        rule.waitForIdle()
        // The map's own drag listener sets the drag state, as a user's drag does.
        val setDragState = MarkerState::class.java.getMethod("setDragState\$maps_compose_release", DragState::class.java)
        // The setter is internal to the maps compose library, so it is found and called by
        // reflection. Each state is set and the UI allowed to settle before the next. DRAG adds no
        // action, leaving exactly onStart then onEnd.
        listOf(DragState.START, DragState.DRAG, DragState.END).forEach { setDragState.invoke(state, it); rule.waitForIdle() }
        assertEquals(listOf("onStart", "onEnd"), performed)
    }
}
