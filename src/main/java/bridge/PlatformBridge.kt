package bridge

import android.content.Context
import com.zoho.platform.ui.components.core.action.ZPActionResolver
import com.zoho.platform.ui.components.core.builder.ZPResultResolver
import com.zoho.platform.ui.components.core.resolver.ZPParamResolver
import values.Event

/**
 * A native method host of the app: the definition names its class (ZPNativeMethod.frameworkClassName)
 * and the runtime creates it by reflection and calls it with the method id.
 */
interface PlatformBridge {
    /** True when the bridge answers through the resolver overload, false for the params overload. */
    val isResolverBased: Boolean

    suspend fun executeNativeMethod(
        resolverName: String,
        context: Context?,
        paramResolver: ZPParamResolver,
        actionResolver: ZPActionResolver,
    ): ZPResultResolver?

    suspend fun executeNativeMethod(
        resolverName: String,
        context: Context?,
        params: HashMap<String, Event>,
        actionHandler: ((String, HashMap<String, Event>) -> Event?)?,
    ): Event?
}
