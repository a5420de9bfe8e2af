package app.actions

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.businesslogic.handler.data.ZPOsAction

/**
 * A text-to-speech request with its inputs resolved. [handlers] run the definition's handler of
 * an event ("onSpeak", "onComplete", "onPause", "onResume", "onStop", "onError",
 * "getCurrentState") with the event's values.
 */
data class OpenTts(
    val textToSpeechId: String,
    val command: Command,
    val text: String? = null,
    val speedRate: Float? = null,
    val pitch: Float? = null,
    val handlers: Map<String, (Map<String, TypedValue?>) -> Unit> = emptyMap(),
) : ZPOsAction() {
    enum class Command { SPEAK, STOP, PAUSE, RESUME, CONFIGURE }
}
