package app.action

import com.zoho.desk.platform.proto.businessLogic.ToggleUI
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The alert dialog a toggle action showed or hid. */
@Serializable
@SerialName("ToggleAlertDialog")
data class ToggleAlertDialog(val dialogState: ToggleUI.SheetState, val dialogId : String?) : UIActionDetails()
