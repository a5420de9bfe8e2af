/*
 * A UI action pairing a ToggleUI.SheetState with an optional sheet id.
 */
package app.action

import com.zoho.desk.platform.proto.businessLogic.ToggleUI
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ToggleBottomSheet")
data class ToggleBottomSheet(
    val sheetState: ToggleUI.SheetState,
    val sheetId: String?
): UIActionDetails()
