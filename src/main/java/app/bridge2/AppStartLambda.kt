package app.bridge2

import app.methods.MethodExecutor
import app.triggers.MethodTrigger
import com.zoho.desk.platform.proto.appStart.ZPAppStart

/**
 * @see ZPAppStart
 */
class AppStartLambda(private val bridge: MethodExecutor,
                     private val viewModel: AppViewModel,
                     private val appStart: ZPAppStart) {
    fun start() {
        val cacheKey = viewModel.cacheKey ?: appStart.onStartMethodId
        val params = viewModel.extras ?: HashMap<Any?, Any?>()

        bridge.executeMethod(cacheKey, params, MethodTrigger.ON_START);
    }
}
