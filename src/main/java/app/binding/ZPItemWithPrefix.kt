/*
 * Pairs a ZPItem with the key prefix string carried alongside it.
 */
package app.binding

import com.zoho.desk.platform.proto.ui.item.ZPItem

data class ZPItemWithPrefix(val item: ZPItem, val keyPrefix: String)
