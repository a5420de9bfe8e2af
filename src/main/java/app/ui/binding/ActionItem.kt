/*
 * Holds an item's key, state, layout handler and callback as an item node; getState hands back the
 * same model object it was built with.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import com.zoho.desk.platform.proto.ui.item.ZPItem
import app.binding.ItemNode
import app.component.ItemComponent

class ActionItem(
    override val key: String,
    val model: ItemState,
    val handler: ItemLayoutState,
    val callback: ComponentState
) : ItemComponent, ItemNode {

    override fun getState(): ItemDetails = model

    override fun bindItem(item: ZPItem) {

    }

}
