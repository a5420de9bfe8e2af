/*
 * Declares what a running method can ask of the screen that hosts it, with one call per request
 * kind. readTransaction, writeTransaction and showSnackBar are suspend functions, so they must be
 * called from a coroutine.
 */
package app.handler

import app.action.BottomSheetAction
import app.event.ScreenCommand
import app.event.ScreenRequest
import app.media.MediaCommand
import app.method.TransactionCallback
import app.result.ResultListener
import com.zoho.desk.platform.proto.businessLogic.SetOrientation
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.businessLogic.ShowToast
import com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.platform.businesslogic.handler.data.ZPOsAction

/**
 * What a running method asks of the screen that hosts it (app.screen.ScreenViewModel):
 * navigation, sheets, dialogs, toasts, snackbars, orientation, UI states, results, OS actions and
 * commands to its views.
 */
interface ScreenHandler {
    /**
     * The listener may be null. It is keyed by a request key String, the same type setResult
     * takes.
     */
    fun registerResultListener(requestKey: String, listener: ResultListener?)
    fun onScreenCommand(command: ScreenCommand?)
    fun startContextTask()
    fun showToast(message: String?, duration: ShowToast.ZPToastDuration)
    fun handleBottomSheet(action: BottomSheetAction, param: ZPInputParam?)
    fun navigateBack(destination: String?)
    fun setAlertDialogVisible(alertId: String?, visible: Boolean)
    fun performOsAction(action: ZPOsAction)
    fun onMediaCommand(command: MediaCommand?)
    fun updateVariable(key: String?, param: ZPInputParam?, valueParam: ZPInputParam?)
    /**
     * Suspends the caller. Besides taking the callback, it returns an untyped value that callers
     * must cast.
     */
    suspend fun readTransaction(transaction: ReadTransaction, params: HashMap<String, Any?>, callback: TransactionCallback): Any?
    fun navigate(navigationId: String, startDestination: String, arguments: HashMap<String, Any?>?)
    suspend fun writeTransaction(name: String, operations: ArrayList<Any?>)
    fun onScreenRequest(request: ScreenRequest?)
    /**
     * dismissSnackBar takes the same position type.
     */
    suspend fun showSnackBar(message: ZPInputParam?, duration: ShowSnackBar.ZPSnackBarDuration, position: ZPSnackBarPosition, action: ZPAction?)
    /**
     * arguments is a non-null list, so pass an empty list when there are none.
     */
    fun setUiStateVisible(visible: Boolean, uiStateId: String?, data: Map<String, Any?>?, arguments: List<Any?>)
    fun setResult(requestKey: String, data: Map<String, Any?>?)
    fun setOrientation(orientation: SetOrientation.ScreenOrientation)
    fun dismissSnackBar(position: ZPSnackBarPosition)
}
