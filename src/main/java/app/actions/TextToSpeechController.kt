/*
 * Turns screen actions into calls on Android's speech engine and engine callbacks back into screen
 * events and state changes. Actions arriving before the engine reports its init status are held in
 * a queue and replayed afterwards. The fields current, spokenFrom, offset and stopping are shared
 * between play, speak and the progress listener, which links pause to resume and filters out
 * callbacks from flushed utterances. shutdown releases the engine.
 */
package app.actions

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.storage.KeyValueStore
import app.viewaction.SpeechService
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.base.manager.ZPlatformConstants
import com.zoho.platform.businesslogic.obf.SpeechState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Reads texts aloud for the methods of a screen (ZPTextToSpeechAction): speak, stop, pause,
 * resume and configure. Android's engine cannot pause, so pause stops and remembers where the
 * last spoken word began, and resume speaks the rest. The rate and pitch are kept in [dataStore]
 * under the app's text-to-speech key and applied whenever they change.
 */
class TextToSpeechController(
    context: Context?,
    val appId: String,
    val dataStore: KeyValueStore?,
    @Suppress("unused") private val handler: Any?,
) {
    val _state = MutableStateFlow(SpeechState.IDLE)
    val speechState: StateFlow<SpeechState> = _state

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var ready = false
    private var failed = false
    private val pending = ArrayList<OpenTts>()
    private var current: OpenTts? = null
    private var spokenFrom = 0
    private var stopping = false

    /**
     * The init callback sets ready or failed before replaying the queue, so each queued action is
     * dispatched or, on failure, answered with onError.
     */
    private val engine: TextToSpeech? = context?.let { ctx ->
        TextToSpeech(ctx.applicationContext) { status ->
            ready = status == TextToSpeech.SUCCESS
            failed = !ready
            if (ready) {
                engine?.setOnUtteranceProgressListener(progress)
            }
            pending.forEach { play(it) }
            pending.clear()
        }
    }

    init {
        // Kind 4 sets the starting state from the config and sends no getCurrentState event.
        change(4)
    }

    val configKey: String get() = appId + ZPlatformConstants.TEXT_TO_SPEECH_CONFIG.getKey()

    fun applyConfig(config: SpeechService?) {
        config ?: return
        engine?.setSpeechRate(config.speedRate)
        engine?.setPitch(config.pitch)
    }

    fun play(action: OpenTts) {
        // With no context, or after a failed init, the action gets only an onError event.
        val tts = engine?.takeUnless { failed } ?: return emit(action, "onError", mapOf("\$error" to TypedValue(stringValue = "Text to speech is not available")))
        if (!ready) {
            pending.add(action)
            return
        }
        when (action.command) {
            OpenTts.Command.SPEAK -> {
                current = action
                // Resetting spokenFrom makes a later resume start from this text's beginning.
                spokenFrom = 0
                speak(tts, action.text.orEmpty())
            }
            OpenTts.Command.STOP -> {
                // Raising stopping before stop() keeps a late onRangeStart or onDone from the cut
                // utterance from moving spokenFrom or sending onComplete.
                stopping = true
                tts.stop()
                change(3)
                emit(current ?: action, "onStop", emptyMap())
            }
            OpenTts.Command.PAUSE -> {
                stopping = true
                tts.stop()
                change(1)
                emit(current ?: action, "onPause", emptyMap())
            }
            OpenTts.Command.RESUME -> {
                // Resume without an earlier speak does nothing and sends no event.
                val paused = current ?: return
                emit(paused, "onResume", emptyMap())
                // For "hello world" paused after a range starting at 6, this speaks "world" with
                // offset 6, so a later range 0..5 is reported as 6..11 of the full text.
                speak(tts, paused.text.orEmpty().drop(spokenFrom), spokenFrom)
            }
            OpenTts.Command.CONFIGURE -> {
                // A missing rate or pitch falls back to 1f.
                val config = SpeechService(action.speedRate ?: 1f, action.pitch ?: 1f)
                applyConfig(config)
                // The config is applied at once and saved in the background.
                dataStore?.let { store -> scope.launch { store.putJson(configKey, config) } }
            }
        }
    }

    private var offset = 0

    private fun speak(tts: TextToSpeech, text: String, from: Int = 0) {
        // Stays true until onStart of the new utterance, so callbacks left over from the flushed
        // one are ignored.
        stopping = true
        offset = from
        // QUEUE_FLUSH drops anything still queued; the id is "tts" when there is no current
        // action.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, current?.textToSpeechId ?: "tts")
    }

    /** Moves the state through StateChangeCoroutine (0 error, 1 paused, 2 completed, 3 stopped, 4 follow the config, 6 speaking). */
    private fun change(kind: Int) {
        scope.launch { StateChangeCoroutine(this@TextToSpeechController, kind)(this) }
        // The reported state is read from speechState when this coroutine runs, not taken from
        // kind.
        if (kind != 4) scope.launch {
            current?.let { emit(it, "getCurrentState", mapOf("\$state" to TypedValue(stringValue = speechState.value.name))) }
        }
    }

    private fun emit(action: OpenTts, event: String, values: Map<String, TypedValue?>) {
        // Events without a handler on the action are dropped.
        action.handlers[event]?.let { handler -> scope.launch { handler(values) } }
    }

    private val progress = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            // Callbacks hop onto the main scope, so the fields they share with play are changed on
            // the main dispatcher.
            scope.launch {
                stopping = false
                change(6)
            }
        }

        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
            scope.launch {
                if (stopping) return@launch
                val action = current ?: return@launch
                spokenFrom = offset + start
                // Only the end index is clamped to the text length before taking the substring.
                emit(action, "onSpeak", mapOf(
                    "\$startIndex" to TypedValue(intValue = offset + start),
                    "\$endIndex" to TypedValue(intValue = offset + end),
                    "\$text" to TypedValue(stringValue = action.text.orEmpty().substring(offset + start, (offset + end).coerceAtMost(action.text.orEmpty().length)))
                ))
            }
        }

        override fun onDone(utteranceId: String?) {
            scope.launch {
                if (stopping) return@launch
                change(2)
                current?.let { emit(it, "onComplete", emptyMap()) }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) = onError(utteranceId, TextToSpeech.ERROR)

        override fun onError(utteranceId: String?, errorCode: Int) {
            change(0)
            current?.let { emit(it, "onError", mapOf("\$error" to TypedValue(intValue = errorCode))) }
        }
    }

    fun shutdown() {
        engine?.shutdown()
    }
}
