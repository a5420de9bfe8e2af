package app.bridge2

import app.methods.MethodExecutor
import app.trace.TriggerSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.appStart.ZPAppStart

/**
 * @see ZPAppStart
 */
class AppStartLambda(private val bridge: MethodExecutor,
                     private val viewModel: AppViewModel,
                     private val appStart: ZPAppStart) {
    fun start() {
        val cacheKey = viewModel.cacheKey ?: appStart.onStartMethodId
        // The extras given to the root composable become the start method's arguments.
        val params = HashMap<String, TypedValue?>()
        viewModel.extras?.forEach { (key, value) -> params[key.toString()] = value as? TypedValue }

        bridge.executeMethod(cacheKey, params, TriggerSource.ON_START)
    }
}

/** Runs the app-start method of [appStart] through [executor]. */
fun runAppStart(executor: MethodExecutor, viewModel: AppViewModel, appStart: ZPAppStart) {
    // A device registered for push under an older notification version registers again; the
    // authentication method runs through this executor.
    viewModel.appData?.notification?.let { notification ->
        notification.setExecuteMethod { methodId, params -> executor.executeMethod(methodId, HashMap<String, TypedValue?>(params), TriggerSource.METHOD_CALL) }
        notification.checkAndReRegisterNotification()
    }
    AppStartLambda(executor, viewModel, appStart).start()
}
