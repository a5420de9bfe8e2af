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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.binding.StaticValue
import app.binding.ValueSource
import app.ui.binding.TextInputState
import app.ui.binding.TextTheme
import com.zoho.desk.platform.proto.ui.item.ZPInputProperty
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
        // they send nothing, so every change sent is the user's (not programmatically changed).
        val skipNext = remember(state.key) { mutableStateOf(true) }
        val programmatic = remember(state.key) { mutableStateOf(false) }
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
                .collect(TextChangeHandler(listener, action, skipNext, programmatic, sendTextChange))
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
        // The input's property: its text style (font, colour, alignment, spacing) through the labels' createTextStyle,
        // editable, secure and auto-correct flags, keyboard by input type, maximum length and lines.
        val property = state.textFieldProperty
        val textStyle = app.fab2.createTextStyle(listener, remember(property) { InputTextTheme(property) })
        val editable = ThemeResolver.resolveBooleanOr(property.q(), true)
        val secure = ThemeResolver.resolveBooleanOr(property.r(), false)
        val autoCorrect = ThemeResolver.resolveBooleanOr(property.e(), true)
        val inputType = ZPInputProperty.ZPTextInputType.fromValue(ThemeResolver.resolveIntOr(property.k(), 0))
        val maxLength = ThemeResolver.resolveIntOr(property.n(), 0)
        val maxLines = ThemeResolver.resolveIntOr(property.o(), Int.MAX_VALUE).coerceAtLeast(1)
        // Without text copy the input shows no copy and paste menu.
        val copyable = ThemeResolver.resolveBooleanOr(property.h(), true)
        ItemDropdown(data, state.getDropdown()) { openDropdown ->
        CompositionLocalProvider(LocalTextToolbar provides if (copyable) LocalTextToolbar.current else remember { HiddenTextToolbar() }) {
        TextField(
            value = text.value,
            onValueChange = {
                if (maxLength > 0 && it.length > maxLength) return@TextField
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
            maxLines = if (singleLine) 1 else maxLines,
            readOnly = !editable,
            textStyle = androidx.compose.material3.LocalTextStyle.current.merge(textStyle),
            // The property's cursor colour over the Material default.
            colors = ThemeResolver.resolveColorOrNull(property.g())?.let { androidx.compose.material3.TextFieldDefaults.colors(cursorColor = it) } ?: androidx.compose.material3.TextFieldDefaults.colors(),
            visualTransformation = if (secure || inputType == ZPInputProperty.ZPTextInputType.password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = autoCorrect, keyboardType = keyboardTypeOf(inputType), imeAction = if (singleLine) ImeAction.Done else ImeAction.Default),
            keyboardActions = KeyboardActions(onDone = {
                action?.onSubmit?.let { submit ->
                    send(listener, ZPActionData(app.events.ZPActionHandler(submit.actionKey, TapEvent, submit.methodId, submit.arguments), submit))
                }
            }),
        )
        }
        }
    }

    private fun keyboardTypeOf(type: ZPInputProperty.ZPTextInputType?): KeyboardType = when (type) {
        ZPInputProperty.ZPTextInputType.number -> KeyboardType.Number
        ZPInputProperty.ZPTextInputType.decimal -> KeyboardType.Decimal
        ZPInputProperty.ZPTextInputType.phone -> KeyboardType.Phone
        ZPInputProperty.ZPTextInputType.email -> KeyboardType.Email
        ZPInputProperty.ZPTextInputType.url -> KeyboardType.Uri
        ZPInputProperty.ZPTextInputType.password -> KeyboardType.Password
        else -> KeyboardType.Text
    }

    /** The input's text property as the text theme that createTextStyle reads; inputs do not truncate. */
    private class InputTextTheme(private val property: TextInputState) : TextTheme {
        override fun getFont() = property.i()
        override fun getColor() = property.f()
        override fun getAlignment() = property.d()
        override fun getLineSpacing() = property.m()
        override fun getLetterSpacing() = property.l()
        override fun getMaxLines() = property.o()
        override fun getTruncateType(): ValueSource = StaticValue(null, null)
        override fun isAccessibleFont() = property.p()
    }

    private fun send(listener: app.screen2.ScreenState, request: ZPActionData) {
        @Suppress("UNCHECKED_CAST")
        (listener.proceedDoPerform as (ZPActionData) -> Unit).invoke(request)
    }
}
