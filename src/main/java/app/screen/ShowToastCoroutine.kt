/*
 * Returns a suspend task block that emits the message and duration as a ToastMessage on
 * toastEvents.
 */
package app.screen

import com.zoho.desk.platform.proto.businessLogic.ShowToast
import tasks.TaskScope

fun showToast(
    viewModel: ScreenViewModel,
    message: String,
    showToast: ShowToast.ZPToastDuration
): suspend TaskScope.() -> Unit = {
    viewModel.toastEvents.emit(ToastMessage(message, showToast))
}
