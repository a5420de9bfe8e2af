package app.ui.binding

import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPInputParam

/** The bound properties of a tooltip. */
interface TooltipPropertyData {
    fun getDisableAutoDismissalState(): ValueSource?

    fun setDisableAutoDismissal(value: ZPInputParam?)
}
