/*
 * Returns the children of the first container found, in the order hStack, vStack, zStack, then
 * scrollView's single item.
 */
package app.fab2

import com.zoho.desk.platform.proto.ui.item.ZPItem

// ZPItem → children (hStack/vStack/zStack/scrollView)
fun ZPItem.getChildItems(): List<ZPItem>? {
    hStack?.items?.let { return it }
    val vStack = this.vStack
    return if (vStack != null) vStack.items
    else zStack?.items
        ?: scrollView?.item?.let { listOf(it) }
}
