/*
 * Builds a container FAB group holding a default fab, a custom fab and a menu fab, then checks
 * what FabGroupMap exposes through the state interfaces. The group is looked up by its key, each
 * fab by its own key, and each menu entry by its menu item key. The ViewStateGenerationData
 * carries empty collections and no-op callbacks, because only the mapping from definition to state
 * is tested here.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.StaticValue
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.events.ZPActionHandler
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroup
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroupView
import com.zoho.desk.platform.proto.ui.ZPDefaultFloatingActionButton
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonText
import com.zoho.desk.platform.proto.type.ZPScope
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButton
import com.zoho.desk.platform.proto.ui.ZPMenuItem
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPCommonAction
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.data.state.property.ContainerFabGroupViewInterface
import com.zoho.platform.data.state.property.CustomFabViewInterface
import com.zoho.platform.data.state.property.DefaultFabViewInterface
import com.zoho.platform.data.state.property.MenuFabViewInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FabGroupMapTest {
    /**
     * Every param resolves to a fixed StaticValue built from its own value and default, so nothing
     * here changes after the states are built.
     */
    private val resolve: (InputParamBase) -> ValueSource = { param -> StaticValue(param.variable?.value_, param.defaultValue) }
    private val data = ViewStateGenerationData(
        items = emptyList(), itemStates = HashMap(), getStateVariable = resolve,
        coroutineScope = CoroutineScope(Dispatchers.Unconfined), uiPatterns = null, arguments = HashMap(),
        invokeMethodCall = null, chunkSize = 1, setValue = { _, _, _, _ -> }, logMethod = { _, _, _, _ -> },
        parentArgs = emptyList(), isDarkTheme = MutableStateFlow(false),
    )

    /**
     * The action key and the method id are the same string, so a handler's methodId also shows
     * which fab it came from.
     */
    private fun tap(methodId: String) = ZPDefaultFloatingActionButton(action = ZPCommonAction(onTap = ZPAction(actionKey = methodId, methodId = methodId)))

    /** The FAB renderer reaches each fab of a container group through the state interfaces, and a tap sends its method. */
    @Test
    fun containerGroupsHandTheirFabsToTheRenderer() {
        val view = ZPContainerFABGroupView(
            fabGroupList = listOf(
                ZPContainerFABGroup(
                    key = "group",
                    fabList = listOf(
                        ZPFloatingActionButton(key = "add", defaultFab = tap("add")),
                        ZPFloatingActionButton(key = "custom", customFab = ZPItem(key = "custom")),
                        ZPFloatingActionButton(key = "menu", menuFab = ZPMenuFloatingActionButton(menu = listOf(ZPMenuItem(key = "pick", fabContent = tap("pick"), textContent = ZPFloatingActionButtonText(text = o0_2.b(ZPScope.Static, "Pick")))))),
                    ),
                ),
            ),
        )
        // getValue throws when no group has the key "group", so a missing group fails here with a
        // missing-key error rather than later in a cast.
        val group = (FabGroupMap(view, data) as ContainerFabGroupViewInterface).groups.getValue("group")

        assertEquals("add", ((group.fabs["add"] as DefaultFabViewInterface).clickAction as ZPActionHandler).methodId)
        assertTrue(group.fabs["custom"] is CustomFabViewInterface)
        // A menu entry is itself a DefaultFabViewInterface, so its tap is read the same way as the
        // top-level "add" fab.
        val entry = (group.fabs["menu"] as MenuFabViewInterface).menuItems["pick"] as DefaultFabViewInterface
        assertEquals("pick", (entry.clickAction as ZPActionHandler).methodId)
        // The text is only reachable through the FloatingButtonItem cast, and it must be a
        // StaticValue holding the string "Pick".
        assertEquals("Pick", ((entry as FloatingButtonItem).text as StaticValue).resolvedValue?.stringValue)
    }
}
