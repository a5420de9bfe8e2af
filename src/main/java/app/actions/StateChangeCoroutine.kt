/*
 * Suspending task that sets the controller's speech state from a fixed change code, or follows
 * stored text-to-speech config for code 4.
 */
package app.actions

import app.viewaction.SpeechService
import com.zoho.platform.businesslogic.obf.SpeechState
import kotlinx.coroutines.CoroutineScope

internal class StateChangeCoroutine(
    private val controller: TextToSpeechController,
    private val changeType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (changeType) {
            // Codes 1 and 5 both give PAUSED, and 6 or any code outside 0 to 6 gives SPEAKING.
            0 -> controller._state.value = SpeechState.ERROR
            1 -> controller._state.value = SpeechState.PAUSED
            2 -> controller._state.value = SpeechState.COMPLETED
            3 -> controller._state.value = SpeechState.STOPPED
            4 -> {
                // Follow the text-to-speech config stored for this app
                val ds = controller.dataStore
                // With no data store, code 4 leaves the state unchanged.
                if (ds != null) {
                    // collect suspends while the flow keeps emitting and applies each config in
                    // turn, so this coroutine stays busy until the flow ends or is cancelled.
                    ds.observeAs(SpeechService::class.java, controller.configKey).collect { controller.applyConfig(it) }
                }
            }
            5 -> controller._state.value = SpeechState.PAUSED
            6 -> controller._state.value = SpeechState.SPEAKING
            else -> controller._state.value = SpeechState.SPEAKING
        }
    }
}
