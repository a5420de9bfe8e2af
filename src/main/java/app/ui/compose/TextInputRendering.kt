package app.ui.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import com.zoho.platform.data.action.TapEvent
import com.zoho.platform.data.action.FocusChangeEvent
import app.fab2.ThemeResolver
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.ZPActionData
import app.ui.binding.DebounceActionState
import app.ui.binding.TextInputImpl
import app.viewaction.FocusItem
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

/**
 * The text input and text area items: a text field over the bound text with its placeholder. Edits
 * send the text-change action after its debounce time, focus changes the focus-change action, and
 * the keyboard's done key the submit action. A dropdown of the input opens when the focus or the
 * text-change action is its trigger.
 */
object TextInputRenderer {

    @OptIn(FlowPreview::class)
    @Composable
    fun render(modifier: Modifier, data: ViewGenerationData, state: TextInputImpl) {
        val item = data.zpItem
        val view = item.textInputView ?: item.textArea ?: return
        val action = view.action
        val listener = data.componentListener
        val bound = ThemeResolver.resolveStringOrEmpty(state.getTextValue())
        val placeholder = ThemeResolver.resolveStringOrEmpty(state.getPlaceholder())
        val text = rememberSaveable(state.key) { mutableStateOf(bound) }
        // The first emission (the initial text) and texts pushed from the binding are no edits, so
        // they send nothing; edited tells the action whether the user typed the text.
        val skipNext = remember(state.key) { mutableStateOf(true) }
        val edited = remember(state.key) { mutableStateOf(false) }
        LaunchedEffect(bound) {
            if (bound != text.value) {
                skipNext.value = true
                text.value = bound
            }
        }
        val actions = state.getActions()
        val sendTextChange = ThemeResolver.resolveBooleanOr(actions.onTextChange.isEnabled(), true)
        LaunchedEffect(text, sendTextChange) {
            snapshotFlow { text.value }
                .debounce((actions.onTextChange as? DebounceActionState)?.debounceTime ?: 0L)
                .collect(TextChangeHandler(listener, action, skipNext, edited, sendTextChange))
        }
        var focused by remember { mutableStateOf(false) }
        // The focus commands of the screen's methods: focus the input they name by its key, or clear the focus.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        ItemRenderers.CollectViewEvents(data) { event ->
            if (event is FocusItem && event.itemKey == item.key) focusRequester.requestFocus()
            else if (event is FocusItem && event.itemKey == null && focused) focusManager.clearFocus()
        }
        val singleLine = item.textInputView != null
        // The font the input's property names, from the screen's fonts (FontRegistry.createFont).
        val font = app.fab2.findFontStyle(listener.layoutState, ThemeResolver.resolveStringOrEmpty(state.textFieldProperty.i()))
        ItemDropdown(data, state.getDropdown()) { openDropdown ->
        TextField(
            value = text.value,
            onValueChange = {
                edited.value = true
                text.value = it
                openDropdown(action?.onTextChange?.actionKey)
            },
            modifier = modifier.focusRequester(focusRequester).onFocusChanged { focus ->
                if (focus.isFocused != focused) {
                    focused = focus.isFocused
                    if (focused) openDropdown(action?.onFocusChange?.actionKey)
                    val holder = actions.onFocusChange ?: return@onFocusChanged
                    if (ThemeResolver.resolveTypedValue(holder.isEnabled())?.boolValue == false) return@onFocusChanged
                    send(listener, ZPActionData(holder.toRequest(FocusChangeEvent(text.value, focused)), action?.onFocusChange))
                }
            },
            placeholder = { Text(placeholder) },
            singleLine = singleLine,
            textStyle = androidx.compose.material3.LocalTextStyle.current.merge(androidx.compose.ui.text.TextStyle(fontSize = font?.fontSize ?: androidx.compose.ui.unit.TextUnit.Unspecified, fontWeight = font?.fontWeight, fontFamily = font?.font?.let { androidx.compose.ui.text.font.FontFamily(it) })),
            keyboardOptions = KeyboardOptions(imeAction = if (singleLine) ImeAction.Done else ImeAction.Default),
            keyboardActions = KeyboardActions(onDone = {
                action?.onSubmit?.let { submit ->
                    send(listener, ZPActionData(app.events.ZPActionHandler(submit.actionKey, TapEvent, submit.methodId, submit.arguments), submit))
                }
            }),
        )
        }
    }

    private fun send(listener: app.screen2.ScreenState, request: ZPActionData) {
        @Suppress("UNCHECKED_CAST")
        (listener.proceedDoPerform as (ZPActionData) -> Unit).invoke(request)
    }
}
