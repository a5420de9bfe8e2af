/*
 * Declares the host operations business logic needs, each typed with the platform proto messages:
 * it passes in TypedValue maps, ZPInputParam and ZPAction values plus string ids, and gets back
 * TypedValue, Serializable or untyped results. The suspend members cover work that may wait on the
 * host, such as creating a component, running REST calls, reading or writing data and showing a
 * snack bar, while the plain members return at once. The interface itself sets no call order; any
 * ordering rules sit with the implementations and their callers.
 */
package app.bridge3

import event.ScreenEvent
import app.action.BottomSheetAction as InputComponent
import app.methods.ActionBinding
import app.methods.CacheFileSaver
import app.methods.ReadFlowUpdate
import app.media.MediaCommand as ActionValue
import app.result.ResultListener as DispatchLambda
import app.event.ScreenCommand as UIAction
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
 * Operations the business logic invokes on the screen that hosts it (app.screen.ScreenViewModel,
 * which also names them as app.handler.ScreenHandler); app.bridge2.ApiCallAdapter hosts the
 * methods run outside a screen. The suspend members take their continuation implicitly.
 */
interface PlatformBridge {
    fun handleOsAction(action: ZPOsAction)
    fun navigateTo(route: String)
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Suspends until the component named compName is produced for viewId, with data carrying the
     * typed values handed to it; a null result is allowed, so callers must handle getting nothing
     * back.
     */
    suspend fun instantiateComponent(
        viewId: String,
        compName: String,
        context: ActionBinding,
        data: HashMap<String, TypedValue?>,
    ): Serializable?
    fun bindInput(component: InputComponent, props: ZPInputParam)
    fun registerCallback(callback: ActionValue)
    /**
     * cacheFileSaver may be null; the result is untyped and nullable.
     */
    suspend fun sendRestRequest(
        methodName: String?,
        apiName: String,
        attachments: ArrayList<String>,
        headers: HashMap<String, String>,
        queryParams: HashMap<String, String>,
        customData: TypedValue?,
        body: ZPRequestBodyType,
        responseType: ZPRestAPIResponseType?,
        progressData: HashMap<String, String>,
        cacheFileSaver: CacheFileSaver?,
    ): Any?
    fun logEvent(eventName: String, journeyName: String, values: HashMap<String, Any?>?)
    /**
     * msgId may be null, so an implementation must accept a toast request that carries no message
     * id.
     */
    fun showToast(msgId: String?, duration: ShowToast.ZPToastDuration)
    /**
     * entries is nullable, so a call with null must be accepted as well as one with an empty map.
     */
    fun saveValues(viewId: String, entries: Map<String, Any?>?)

    /**
     * Suspends for the read described by type with the bindings in map; readFlowUpdate is optional
     * and callers must handle a null TypedValue result.
     */
    suspend fun queryDatabase(
        type: ReadTransaction,
        map: HashMap<String, TypedValue?>,
        readFlowUpdate: ReadFlowUpdate?,
    ): TypedValue?

    suspend fun showSnackBar(
        viewData: ZPInputParam?,
        duration: ShowSnackBar.ZPSnackBarDuration,
        position: ZPSnackBarPosition,
        link: ZPAction?,
    )

    /**
     * Orientation and the snack bar position set below are standing host settings, separate from
     * the per-call position that showSnackBar takes.
     */
    fun setOrientation(orientation: SetOrientation.ScreenOrientation)
    fun setSnackBarPosition(position: ZPSnackBarPosition)
    fun finishActivity()
    /**
     * Suspends while the component componentId runs with param and the entity map; as with
     * queryDatabase, the result may be null.
     */
    suspend fun invokeBusinessLogic(
        componentId: String,
        param: ActionBinding,
        entity: HashMap<String, TypedValue?>,
    ): TypedValue?
    fun postResult(value: String, onDone: DispatchLambda)
    /**
     * Both halves of the pair are ZPInputParam values, associated with the string id.
     */
    fun putInputPair(id: String, key: ZPInputParam, value: ZPInputParam)
    fun dispatchEvent(event: ScreenEvent)
    /**
     * listRef names the list as a string, binder may be null, and the elements of headers may be
     * null.
     */
    fun updateSections(
        shouldRefresh: Boolean,
        listRef: String,
        binder: Map<String, Any?>?,
        headers: List<Any?>,
    )
    fun setFlagValue(id: String, flag: Boolean)

    /**
     * Takes the screen command imported under the UIAction alias, unlike dispatchEvent, which
     * takes a ScreenEvent.
     */
    fun applyState(event: UIAction)

    /**
     * Writes the rows of list through the create/update/delete statement viewId.
     */
    suspend fun fetchList(viewId: String, list: List<Map<String, TypedValue?>>)
}
