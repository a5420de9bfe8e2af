package app.actions

import com.zoho.platform.businesslogic.handler.data.ZPOsAction

/** The messaging app, addressed to [phoneNumber] with [body] prefilled. */
internal data class OpenSms(val phoneNumber: String, val body: String?) : ZPOsAction()
