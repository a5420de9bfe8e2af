/*
 * Value key pairing tooltip property data with an optional item; its toString labels it
 * TooltipNew.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPItem

data class TooltipKey(val property: TooltipPropertyData, val item: ZPItem?) {

    override fun toString(): String = "TooltipNew(property=$property, item=$item)"
}
