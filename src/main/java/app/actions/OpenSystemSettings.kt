package app.actions

import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.SystemSettingsScreen
import com.zoho.platform.businesslogic.handler.data.ZPOsAction

/** A system settings page. */
internal data class OpenSystemSettings(val screen: SystemSettingsScreen) : ZPOsAction()
