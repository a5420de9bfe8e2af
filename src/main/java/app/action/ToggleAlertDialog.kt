package app.action

import com.zoho.desk.platform.proto.businessLogic.ToggleUI
import u8.b_2
import y8.d0_2

data class ToggleAlertDialog(val dialogState: ToggleUI.SheetState, val dialogId : String?) : Action() {

    // Decoding constructor: reports a missing field unless both fields were read.
    constructor(seenMask: Int, dialogState: ToggleUI.SheetState?, dialogId: String?) : this(
        run {
            // Both bits are required even though dialogId is nullable. The field must be read, but
            // its value may be null.
            if (3 != (seenMask and 3)) {
                d0_2.i(seenMask, 3, ToggleAlertDialogSerializer.descriptor)
            }
            dialogState as ToggleUI.SheetState
        },
        dialogId
    )

    companion object {
        // Index 0 is built from the full SheetState name and values(), and index 1 has no entry.
        val serializers: Array<b_2<*>?> = arrayOf(
            d0_2.e(
                "com.zoho.desk.platform.proto.businessLogic.ToggleUI.SheetState",
                ToggleUI.SheetState.values()
            ),
            null
        )
    }
}
