package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView

/** A separator whose values a later separator view of the same item rebinds. */
interface SeparatorInterfaceData {
    fun bind(property: ZPSeparatorView)
}
