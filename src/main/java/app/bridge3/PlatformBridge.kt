package app.bridge3

import app.events.ScreenEvent
import app.fab2.InputComponent
import app.methods.ActionBinding
import app.methods.CacheFileSaver
import app.methods.ApiResultHandler
import app.methods.Chainable
import app.methods.CustomMethodInvoker
import app.methods.NativeMethodInvoker
import app.methods.ReadFlowUpdate
import app.bridge2.FileLoaderLambda
import app.events.ActionValue
import app.resolve.DispatchLambda
import app.screen.PlatformActionCoroutine
import app.state.UIAction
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
import java.lang.reflect.InvocationTargetException

/**
 * Operations the business logic invokes on the screen that hosts it.
 */
interface PlatformBridge {
    fun handleOsAction(action: ZPOsAction)
    fun navigateTo(route: String)
    /**
     * The reflective exceptions are declared so Java callers must catch them; Kotlin callers are
     * not forced to.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * The returned value is nullable, so callers must handle a null component.
     */
    fun instantiateComponent(
        viewId: String,
        compName: String,
        context: ActionBinding.MethodContext,
        data: HashMap<Any?, Any?>,
        autoMapping: NativeMethodInvoker,
    ): Serializable?
    fun bindInput(component: InputComponent, props: ZPInputParam)
    fun registerCallback(callback: ActionValue)
    /**
     * sendContentFlow, cacheFileSaver and resultHandler may each be null; the result is untyped
     * and nullable.
     */
    fun sendRestRequest(
        methodName: String,
        apiName: String,
        attachments: ArrayList<Any?>,
        headers: HashMap<Any?, Any?>,
        queryParams: HashMap<Any?, Any?>,
        customData: TypedValue?,
        body: ZPRequestBodyType,
        responseType: ZPRestAPIResponseType,
        progressData: HashMap<Any?, Any?>,
        sendContentFlow: FileLoaderLambda?,
        cacheFileSaver: CacheFileSaver?,
        resultHandler: ApiResultHandler?,
    ): Any?
    fun logEvent(eventName: String, journeyName: String, values: HashMap<Any?, Any?>)
    fun showToast(msgId: String, duration: ShowToast.ZPToastDuration)
    fun saveValues(viewId: String, entries: Map<Any?, Any?>)

    /**
     * This is a suspend function, so it can only be called from a coroutine or another suspend
     * function. readFlowUpdate may be null.
     */
    suspend fun queryDatabase(
        type: ReadTransaction,
        map: HashMap<Any?, Any?>,
        readFlowUpdate: ReadFlowUpdate?,
    ): Any?

    fun showSnackBar(
        viewData: ZPInputParam,
        duration: ShowSnackBar.ZPSnackBarDuration,
        position: ZPSnackBarPosition,
        link: ZPAction?,
        autoMapping: PlatformActionCoroutine?,
    ): Any?

    fun setOrientation(orientation: SetOrientation.ScreenOrientation)
    fun setSnackBarPosition(position: ZPSnackBarPosition)
    fun finishActivity()
    fun invokeBusinessLogic(
        componentId: String,
        param: ActionBinding.MethodContext,
        entity: HashMap<Any?, Any?>,
        autoMapping: CustomMethodInvoker,
    )
    /**
     * onDone is passed with the value, so the completion step belongs to the implementation.
     */
    fun postResult(value: String, onDone: DispatchLambda)
    fun putInputPair(id: String, key: ZPInputParam, value: ZPInputParam)
    fun dispatchEvent(event: ScreenEvent)
    /**
     * headers is read-only here; shouldRefresh is passed through unchanged.
     */
    fun updateSections(
        shouldRefresh: Boolean,
        listRef: String,
        binder: Map<Any?, Any?>,
        headers: List<Any?>,
    )
    fun setFlagValue(id: String, flag: Boolean)

    fun applyState(event: UIAction)

    /**
     * chainable may be null; the result is nullable.
     */
    fun fetchList(viewId: String, list: ArrayList<Any?>, chainable: Chainable?): Any?
}
