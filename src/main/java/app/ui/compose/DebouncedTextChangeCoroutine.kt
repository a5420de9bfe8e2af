package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.screen2.ScreenState
import com.zoho.desk.platform.proto.ui.item.ZPTextInputAction
import kotlinx.coroutines.flow.debounce

// Debounces changes of the text state by the action's debounce time and collects them in a TextChangeCollector.
class DebouncedTextChangeCoroutine(val action: ZPTextInputAction?, val textState: MutableState<String>, val focusState: MutableState<Boolean>, val forceEnabled: Boolean, val callbacks: ScreenState, val valueState: MutableState<String>) {
    suspend operator fun invoke() {
        // A text value reaches the collector only after the debounce time passes with no further
        // change. Without an action or onTextChange, the time is 0.
        snapshotFlow { textState.value }
            .debounce(action?.onTextChange?.debounceTime ?: 0L)
            .collect(TextChangeCollector(callbacks, action, focusState, valueState, forceEnabled))
    }
}
