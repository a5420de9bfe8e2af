package app.pending

import android.content.Context
import bridge.PlatformBridge
import com.zoho.desk.platform.proto.type.TypedValue
import values.Event
import values.TextValue

/**
 * Host of the app's native methods: a ZPNativeMethod names a class implementing
 * [PlatformBridge] (frameworkClassName) and a method id; the class is created by reflection and
 * asked to run the method.
 */
class ScreenPending(private val context: Context, val appId: String) {

    /**
     * Runs [methodId] of the bridge class [className] with [params]. String values reach the
     * bridge as [TextValue]s and a [TextValue] result comes back as a string TypedValue.
     * [actionHandler] lets the native code run a method of the definition.
     */
    suspend fun execute(
        className: String,
        methodId: String,
        params: Map<String, Any?>,
        actionHandler: ((String, HashMap<String, Event>) -> Event?)? = null,
    ): TypedValue? {
        val bridge = Class.forName(className).getDeclaredConstructor().newInstance() as PlatformBridge
        val events = HashMap<String, Event>()
        params.forEach { (key, value) -> toEvent(value)?.let { events[key] = it } }
        return when (val result = bridge.executeNativeMethod(methodId, context, events, actionHandler)) {
            is TextValue -> TypedValue(stringValue = result.value)
            null -> null
        }
    }

    private fun toEvent(value: Any?): Event? = when (value) {
        is TypedValue -> value.stringValue?.let { TextValue(it) }
        is String -> TextValue(value)
        else -> null
    }
}
