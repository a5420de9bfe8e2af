package app.fab

import androidx.compose.ui.unit.Dp
import app.screen2.ScreenState as ItemActionHandler
import app.state.FabOffset
import app.state.FabOffsetHolder
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroup
import com.zoho.desk.platform.proto.ui.ZPDefaultFloatingActionButton
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.data.state.property.DefaultFabViewInterface
import com.zoho.platform.data.state.property.FabGroupViewInterface

/** One FAB group of a screen with its state: a bottom-bar group or a container group. */
sealed class FabGroupEntry

class BottomBarFabGroupEntry(val group: ZPBottomBarFABGroup, val details: FabGroupViewInterface) : FabGroupEntry()

class ContainerFabGroupEntry(val group: ZPContainerFABGroup, val details: FabGroupViewInterface) : FabGroupEntry()

/** A group as handed to renderFabGroup, with the screen's controller and action handler. */
class FabGroupData(val group: FabGroupEntry, val controller: FabViewManager, val handler: ItemActionHandler)

/**
 * A group as handed to its buttons. Only bottom-bar groups carry an offset holder and an anchor
 * (the button a notched bottom bar is cut around); onPositioned reports the anchor's placed size
 * and notch gap.
 */
class FabGroupRenderData(
    val group: FabGroupEntry,
    val handler: ItemActionHandler,
    val offsetHolder: FabOffsetHolder?,
    val anchorKey: String?,
    val onPositioned: (Dp, Dp) -> Unit
)

class FabButtonData(
    val group: FabGroupEntry,
    val handler: ItemActionHandler,
    val fabState: Any,
    val button: ZPFloatingActionButton,
    val offset: FabOffset?
)

class FabItemData(
    val groupKey: String,
    val button: ZPFloatingActionButton,
    val fabState: Any,
    val handler: ItemActionHandler,
    val offset: FabOffset?,
    val alignment: ZPHorizontalAlignment
)

class CustomFabData(val item: ZPItem, val handler: ItemActionHandler)

class DefaultFabData(
    val key: String,
    val fab: ZPDefaultFloatingActionButton,
    val fabState: DefaultFabViewInterface,
    val properties: com.zoho.platform.data.state.property.FabViewProperties,
    val handler: ItemActionHandler
)
