package app.component

import com.zoho.desk.platform.proto.ui.item.ZPItem

/**
 * The state object built for one item of a definition, keyed by the item's key. [bindItem]
 * applies a newer version of the same item to the bound state.
 */
interface ItemComponent {
    val key: String

    fun bindItem(item: ZPItem)
}
