package app.screen

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.ui.ZPSnackBar
import com.zoho.desk.platform.proto.ui.item.ZPAction

/** One snackbar host of a screen (top or bottom) and the layout snackbar it shows. */
class ScreenSnackBarHost {
    val hostState = SnackbarHostState()
    var snackBar by mutableStateOf<ZPSnackBar?>(null)
        private set
    var action: ZPAction? = null
        private set

    /** Shows [snackBar] until its duration ends or it is dismissed; a null snackbar shows nothing. */
    suspend fun show(snackBar: ZPSnackBar?, duration: ShowSnackBar.ZPSnackBarDuration, action: ZPAction?) {
        if (snackBar == null) return
        this.snackBar = snackBar
        this.action = action
        hostState.showSnackbar(
            message = snackBar.item?.key.orEmpty(),
            duration = when (duration) {
                ShowSnackBar.ZPSnackBarDuration.Short -> SnackbarDuration.Short
                ShowSnackBar.ZPSnackBarDuration.Long -> SnackbarDuration.Long
                ShowSnackBar.ZPSnackBarDuration.Indefinite -> SnackbarDuration.Indefinite
            },
        )
    }

    fun dismiss() {
        hostState.currentSnackbarData?.dismiss()
    }
}
