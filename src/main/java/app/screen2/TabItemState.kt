package app.screen2

import app.component.TabItemList
import app.data.MapParamResolver
import app.ui.binding.ItemBinding
import com.zoho.desk.platform.proto.ui.item.ZPItem

/**
 * Data class for tab item state information.
 *
 * State:
 * - binder: binder for the tab item
 * - componentListener: listener for component events
 * - selected: Boolean selection state
 * - enabled: Boolean enabled state
 * - tabView: item describing the tab
 * - dataPool: data pool of the tab
 * - setIndex: Function to set selected index
 */
data class TabItemState(
    val binder: TabItemList,
    val componentListener: ItemBinding,
    val selected: Boolean,
    val enabled: Boolean,
    val tabView: ZPItem,
    val dataPool: MapParamResolver,
    val setIndex: () -> Unit
) {
    /**
     * The text names the class ZPlatformTabItem and labels fields isSelected and isEnabled, so log
     * output differs from the property names here.
     */
    override fun toString(): String =
        "ZPlatformTabItem(binder=" + binder + ", componentListener=" + componentListener + ", isSelected=" + selected +
            ", isEnabled=" + enabled + ", tabView=" + tabView + ", dataPool=" + dataPool + ", setIndex=" + setIndex + ")"
}
