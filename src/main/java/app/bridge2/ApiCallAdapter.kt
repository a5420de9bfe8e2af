package app.bridge2

import app.action.BottomSheetAction
import app.bridge3.PlatformBridge
import app.event.ScreenCommand
import app.media.MediaCommand
import app.net.RestClient
import app.methods.ActionBinding
import app.methods.CacheFileSaver
import app.methods.ReadFlowUpdate
import app.pending.ScreenPending
import app.result.ResultListener
import app.sdk.AppManager
import app.actions.SystemMethodExecutor
import app.trace.TriggerSource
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
import event.ScreenEvent
import java.io.Serializable
import values.TextValue

/**
 * App-level host of the methods run outside a screen: the app start of [viewModel], notification
 * methods. It reads and writes [app]'s database and runs native, custom and REST calls; a screen
 * (app.screen.ScreenViewModel) hands those to it too. The UI and OS work has no screen to act on
 * here and is dropped.
 */
class ApiCallAdapter(val viewModel: AppViewModel?, val app: AppManager? = viewModel?.appData) : PlatformBridge {

    override suspend fun queryDatabase(type: ReadTransaction, map: HashMap<String, TypedValue?>, readFlowUpdate: ReadFlowUpdate?) =
        app?.database?.read(type, map, readFlowUpdate)

    override suspend fun fetchList(viewId: String, list: List<Map<String, TypedValue?>>) {
        app?.database?.write(viewId, list)
    }

    /**
     * The app's bridge class [viewId] is created by name and runs its method [compName] with the
     * string values of [data]; it may run definition methods back through the running method's
     * executor.
     */
    override suspend fun instantiateComponent(viewId: String, compName: String, context: ActionBinding, data: HashMap<String, TypedValue?>): Serializable? {
        val engine = context.executor
        return ScreenPending(engine.appConfig.context, engine.appId).execute(viewId, compName, data) { id, args ->
            val callArgs = HashMap<String, TypedValue?>()
            args.forEach { (name, value) -> callArgs[name] = (value as? TextValue)?.let { TypedValue(stringValue = it.value) } }
            SystemMethodExecutor.text(engine.executeMethod(id, callArgs, TriggerSource.METHOD_CALL))?.let { TextValue(it) }
        }
    }

    /** A custom method runs the definition method [componentId] with [entity]. */
    override suspend fun invokeBusinessLogic(componentId: String, param: ActionBinding, entity: HashMap<String, TypedValue?>) =
        param.executor.executeMethod(componentId, entity, TriggerSource.METHOD_CALL)

    /** Sends a request to [endpoint] (a domain) as ApiResultHandler does through its executor. */
    override suspend fun sendRestRequest(
        endpoint: String?,
        method: String,
        pathSegments: ArrayList<String>,
        query: HashMap<String, String>,
        form: HashMap<String, String>,
        body: TypedValue?,
        bodyType: ZPRequestBodyType,
        responseType: ZPRestAPIResponseType?,
        headers: HashMap<String, String>,
        fileSaver: CacheFileSaver?,
    ): Any? = RestClient.execute(
        endpoint.orEmpty(), method, pathSegments, query, headers, body, bodyType, responseType, form, fileSaver,
        context = runCatching { app?.context }.getOrNull(),
    )

    override fun handleOsAction(action: ZPOsAction) {}
    override fun navigateTo(route: String) {}
    override fun bindInput(component: BottomSheetAction, props: ZPInputParam) {}
    override fun registerCallback(callback: MediaCommand) {}
    override fun logEvent(eventName: String, journeyName: String, values: HashMap<String, Any?>?) {}
    override fun showToast(msgId: String?, duration: ShowToast.ZPToastDuration) {}
    override fun saveValues(viewId: String, entries: Map<String, Any?>?) {}
    override suspend fun showSnackBar(viewData: ZPInputParam?, duration: ShowSnackBar.ZPSnackBarDuration, position: ZPSnackBarPosition, link: ZPAction?) {}
    override fun setOrientation(orientation: SetOrientation.ScreenOrientation) {}
    override fun setSnackBarPosition(position: ZPSnackBarPosition) {}
    override fun finishActivity() {}
    override fun postResult(value: String, onDone: ResultListener) {}
    override fun putInputPair(id: String, key: ZPInputParam, value: ZPInputParam) {}
    override fun dispatchEvent(event: ScreenEvent) {}
    override fun updateSections(shouldRefresh: Boolean, listRef: String, binder: Map<String, Any?>?, headers: List<Any?>) {}
    override fun setFlagValue(id: String, flag: Boolean) {}
    override fun applyState(event: ScreenCommand) {}
}
