package com.zoho.platform.screen.`interface`

import com.zoho.desk.platform.proto.ui.ZPAlertDialog

/** Receives the properties of the alert dialog being shown; null when none is shown. */
interface AlertPropertyUpdateInterface {
    fun updateProperty(property: ZPAlertDialog.ZPAlertProperty?)
}
