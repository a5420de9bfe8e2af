package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Click handler: when enabled and clickable, toggles the boolean state and invokes the observer
 * with the new value and `false`.
 */
class ToggleStateLambda(
    val enabled: Boolean,
    val clickable: Boolean,
    val visibleState: MutableState<Boolean>,
    val onChanged: (Any?, Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (enabled && clickable) {
            // The state must hold a Boolean; the observer gets the value read back after the
            // write.
            visibleState.value = !visibleState.value
            onChanged(visibleState.value, false)
        }
    }
}
