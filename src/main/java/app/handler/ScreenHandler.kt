package app.handler

import app.action.BottomSheetAction
import app.event.ScreenCommand
import app.event.ScreenRequest
import app.media.MediaCommand
import app.method.NativeMethodCallback
import app.method.NativeMethodListener
import app.method.NativeResultHandler
import app.method.RestResponseHandler
import app.method.TransactionCallback
import app.result.ResultListener
import app.ui.RestProgressListener
import com.zoho.desk.platform.proto.businessLogic.SetOrientation
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.businessLogic.ShowToast
import com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.platform.businesslogic.handler.data.ZPOsAction
import java.io.Serializable

/**
 * What a running method asks of the screen that hosts it (app.screen.ScreenViewModel):
 * navigation, sheets, dialogs, toasts, snackbars, orientation, UI states, results, OS actions and
 * commands to its views.
 */
interface ScreenHandler {
    fun registerResultListener(requestKey: String, listener: ResultListener?)
    fun onScreenCommand(command: ScreenCommand?)
    fun startContextTask()
    fun showToast(message: String?, duration: ShowToast.ZPToastDuration)
    fun handleBottomSheet(action: BottomSheetAction, param: ZPInputParam?)
    fun invokeNativeMethod(
        className: String,
        methodName: String,
        callback: NativeMethodCallback,
        params: HashMap<String, Any?>,
        listener: NativeMethodListener
    ): Serializable
    fun navigateBack(destination: String?)
    fun setAlertDialogVisible(alertId: String?, visible: Boolean)
    fun performOsAction(action: ZPOsAction)
    fun onMediaCommand(command: MediaCommand?)
    fun updateVariable(key: String?, param: ZPInputParam?, valueParam: ZPInputParam?)
    suspend fun readTransaction(transaction: ReadTransaction, params: HashMap<String, Any?>, callback: TransactionCallback): Any?
    fun invokeNativeMethodAsync(className: String, callback: NativeMethodCallback, params: HashMap<String, Any?>, handler: NativeResultHandler)
    fun navigate(navigationId: String, startDestination: String, arguments: HashMap<String, Any?>?)
    suspend fun writeTransaction(name: String, operations: ArrayList<Any?>)
    suspend fun executeRestApi(
        name: String,
        url: String,
        segments: ArrayList<Any?>,
        headers: HashMap<String, Any?>,
        query: HashMap<String, Any?>,
        body: TypedValue?,
        bodyType: ZPRequestBodyType?,
        responseType: ZPRestAPIResponseType?,
        files: HashMap<String, Any?>,
        progressListener: RestProgressListener?,
        responseHandler: RestResponseHandler?
    ): Any?
    fun onScreenRequest(request: ScreenRequest?)
    suspend fun showSnackBar(message: ZPInputParam?, duration: ShowSnackBar.ZPSnackBarDuration, position: ZPSnackBarPosition, action: ZPAction?)
    fun setUiStateVisible(visible: Boolean, uiStateId: String?, data: Map<String, Any?>?, arguments: List<Any?>)
    fun setResult(requestKey: String, data: Map<String, Any?>?)
    fun setOrientation(orientation: SetOrientation.ScreenOrientation)
    fun dismissSnackBar(position: ZPSnackBarPosition)
}
