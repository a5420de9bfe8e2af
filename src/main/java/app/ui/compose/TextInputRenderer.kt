/*
 * Renders one text input or text area from ViewGenerationData and its BaseInputState.
 * renderTextInput remembers the saved text, the field value and an initial-state flag keyed on
 * state.key. It builds one value-change handler shared by the text push, the dropdown and the
 * plain field, and it launches effects for text changes and for the listener's input events. It
 * then resolves focus, style and line limits and draws either the dropdown wrapper or
 * renderTextField. renderTextField wraps TextFieldContent in renderSelectionContainer, which
 * supplies selection colours. Each restartable function re-registers itself through updateScope
 * with the same arguments.
 */
package app.ui.compose

import androidx.compose.foundation.text.selection.v0_2
import androidx.compose.foundation.text.selection.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.L_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.D_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.binding.BaseInputState
import app.compose.lambdas.TextValueChange
import app.ui.FontStyle
import androidx.camera.camera2.internal.ComponentState
import app.fab2.OptionalValues
import app.screen2.ComponentListener
import app.screen2.ViewGenerationData
import app.fab2.ThemeResolver
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.google.android.gms.internal.mlkit_vision_barcode.i0_2
import com.zoho.desk.platform.proto.ui.item.ZPInputProperty
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import kotlinx.coroutines.flow.SharedFlow

/**
 * Provided as LocalTextToolbar only when renderSelectionContainer runs with selection disabled.
 */
@JvmField
val hiddenTextToolbar = HiddenTextToolbar()

/**
 * Renders a text input or text area item, wrapped in a dropdown when the item has a dropdown property.
 */
@Suppress("UNCHECKED_CAST")
fun renderTextInput(
    modifier: Modifier,
    data: ViewGenerationData,
    state: BaseInputState,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1343393821)
    val text = ComponentState.resolveString(state.text, composer)
    // Built by StateFactories.savedText with state.key as the only input. The same state object
    // goes to the value-change handler, the text-change effect, the focus handler and the
    // input-event handler.
    val savedText = i0_2.c(arrayOf<Any?>(state.key), null, null, StateFactories.savedText, composer, 3080, 6) as MutableState<String?>
    val keyChanged = composer.changed(state.key)
    var fieldValueState = composer.rememberedValue()
    // The field value is rebuilt whenever state.key changes, seeded from savedText or from an
    // empty string when that is null.
    if (keyChanged || fieldValueState === Composer.Empty) {
        fieldValueState = mutableStateOf(D_2(6, 0L, savedText.value ?: ""), structuralEqualityPolicy())
        composer.updateRememberedValue(fieldValueState)
    }
    val fieldValue = fieldValueState as MutableState<D_2>
    val edited = i0_2.c(arrayOf<Any?>(), null, null, StateFactories.edited, composer, 3080, 6) as MutableState<*>

    val item = data.item
    val action = item.textInputView?.action ?: item.textArea?.action

    val inputType = ZPInputProperty.ZPTextInputType.Companion.fromValue(
        ComponentState.resolve(state.textProperty.k(), ZPInputProperty.ZPTextInputType.text.value, composer, 0, 0)
    ) ?: ZPInputProperty.ZPTextInputType.text

    // When positiveIntOrNull returns null for the resolved value, for example for the 0 fallback,
    // the length limit becomes Int.MAX_VALUE.
    val maxLength = OptionalValues.positiveIntOrNull(ComponentState.resolve(state.textProperty.n(), 0, composer, 48, 0)) ?: Int.MAX_VALUE

    val inputs = arrayOf<Any?>(inputType, maxLength, edited, savedText, fieldValue)
    var inputsChanged = false
    // Kotlin's non-short-circuit or makes sure all five changed calls run, so each keeps its own
    // slot. The handler is rebuilt if any input differs.
    for (index in 0 until 5) {
        inputsChanged = inputsChanged or composer.changed(inputs[index])
    }
    var onValueChangeValue = composer.rememberedValue()
    if (inputsChanged || onValueChangeValue === Composer.Empty) {
        onValueChangeValue = TextValueChange(inputType, maxLength, savedText, fieldValue, edited)
        composer.updateRememberedValue(onValueChangeValue)
    }
    val onValueChange = onValueChangeValue as (D_2, Boolean) -> Unit

    // A second changed(state.key) call is needed because each call uses its own slot, so
    // initialState resets to true independently on a key change.
    val keyChangedAgain = composer.changed(state.key)
    var initialState = composer.rememberedValue()
    if (keyChangedAgain || initialState === Composer.Empty) {
        initialState = mutableStateOf(true, structuralEqualityPolicy())
        composer.updateRememberedValue(initialState)
    }
    val isInitial = initialState as MutableState<Boolean>
    val sendTextChange = ComponentState.resolveBoolean(state.events.textChange.isEnabled, true, composer, 48, 0)
    val componentListener = data.componentListener
    // Relaunched only when the savedText state object changes. sendTextChange falls back to true
    // when the event setting is unset.
    LaunchedEffect(savedText, TextChangeEffect(action, savedText, isInitial, sendTextChange, componentListener, edited, null), composer)

    // Pushes the bound text into the field whenever it changes
    composer.startReplaceGroup(-930509125)
    // changed(null) keeps a slot for a key that is always null. On first composition, or whenever
    // text differs, the text is pushed through onValueChange with true, and Unit is remembered as
    // a marker.
    val textChanged = composer.changed(text) or composer.changed(null)
    val appliedText = composer.rememberedValue()
    if (textChanged || appliedText === Composer.Empty) {
        onValueChange(D_2.b(fieldValue.value, text), true)
        composer.updateRememberedValue(Unit)
    }
    composer.endReplaceGroup()

    // The focus flag and the FocusRequester are remembered without keys, so unlike the field value
    // they survive a state.key change.
    var focusedState = composer.rememberedValue()
    if (focusedState === Composer.Empty) {
        focusedState = mutableStateOf(false, structuralEqualityPolicy())
        composer.updateRememberedValue(focusedState)
    }
    val isFocused = focusedState as MutableState<Boolean>
    val focusChange = state.events.focusChange
    val sendFocusChange = ComponentState.resolveBoolean(focusChange?.isEnabled, true, composer, 48, 0)
    var requesterValue = composer.rememberedValue()
    if (requesterValue === Composer.Empty) {
        requesterValue = FocusRequester()
        composer.updateRememberedValue(requesterValue)
    }
    val focusRequester = requesterValue as FocusRequester
    val focusChangeHandler = FocusChangeHandler(componentListener, action, isFocused, savedText, sendFocusChange)
    // The same requester is passed to InputEventHandler, so both the modifier and the event
    // handler refer to this field.
    val focusModifier = Modifier.composed(NoInspectorInfo, FocusChangedModifier(focusChangeHandler, 0)).focusRequester(focusRequester)
    val enabled = ComponentState.resolveBoolean(state.enableProperty.isEnabled, true, composer, 48, 0)
    val textProperty = state.textProperty

    // Text style built from the item's text property and the theme fonts
    composer.startReplaceGroup(1955395301)
    val textColor = ComponentState.resolveColor(textProperty.f(), 0L, composer, 0, 1)
    // Precondition: the context theme must be a ThemeResolver whose fonts map is a
    // SnapshotStateMap, or these casts throw.
    val fonts = (componentListener.context.theme as ThemeResolver).fonts as SnapshotStateMap<String, FontStyle>
    // A font name with no entry yields null, which leaves the family, weight and size unspecified.
    val fontStyle = fonts[ComponentState.resolveFontName(textProperty.i(), composer)]
    val useFontScale = ComponentState.resolveBoolean(textProperty.p(), true, composer, 0, 0)
    val typeface = fontStyle?.typeface
    val fontFamily = if (typeface != null) FontFamily(typeface) else null
    val density = composer.consume(LocalDensity)
    // Example for the case below: 16sp at font scale 2 becomes 8sp, so system scaling brings it
    // back to 16sp on screen.
    val fontSize = fontStyle?.fontSize ?: TextUnit.Unspecified
    // Without font scaling the size is divided by the current font scale
    val scaledFontSize = if (useFontScale) fontSize else (fontSize.value / density.fontScale).sp
    val alignment = ZPTextProperty.ZPTextAlignment.Companion.fromValue(ComponentState.resolve(textProperty.d(), 0, composer, 48, 0))
    // An unset or unknown alignment value makes fromValue return null, which is treated like
    // start.
    val textAlign = when (alignment) {
        ZPTextProperty.ZPTextAlignment.start -> TextAlign.Start
        ZPTextProperty.ZPTextAlignment.end -> TextAlign.End
        ZPTextProperty.ZPTextAlignment.center -> TextAlign.Center
        ZPTextProperty.ZPTextAlignment.left -> TextAlign.Left
        ZPTextProperty.ZPTextAlignment.right -> TextAlign.Right
        null -> TextAlign.Start
    }
    val fontWeight = fontStyle?.fontWeight
    // Line height and letter spacing become sp values only when positiveFloatOrNull keeps them.
    // Otherwise they stay Unspecified.
    val lineHeight = ComponentState.resolveFloat(textProperty.m(), composer)
        ?.let { OptionalValues.positiveFloatOrNull(it) }?.sp ?: TextUnit.Unspecified
    val letterSpacing = ComponentState.resolveFloat(textProperty.l(), composer)
        ?.let { OptionalValues.positiveFloatOrNull(it) }?.sp ?: TextUnit.Unspecified
    val textStyle = L_2(textColor, scaledFontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, 16613208)
    composer.endReplaceGroup()

    // A text input view is always single line
    composer.startReplaceGroup(392441637)
    val maxLines = if (item.textInputView != null) {
        1
    } else {
        // Text areas use TextInputDefaults.maxLines when the property is unset.
        ComponentState.resolveInt(state.textProperty.o(), TextInputDefaults.maxLines, composer)
    }
    composer.endReplaceGroup()

    val focusManager = composer.consume(LocalFocusManager)
    val keyboardController = composer.consume(LocalSoftwareKeyboardController)
    val key = item.key
    val listener = data.componentListener
    // The handler shares the focus flag, requester, keyboard controller, savedText, focus manager
    // and field value of this field.
    collectInputEvents(
        key,
        listener.inputEvents,
        InputEventHandler(isFocused, focusRequester, keyboardController, savedText, focusManager, fieldValue),
        composer,
        64
    )
    val (expanded, onExpandedChange) = i0_2.c(arrayOf<Any?>(), null, null, StateFactories.expanded, composer, 3080, 6) as MutableState<Boolean>
    val viewProperty = state.viewProperty
    val enableProperty = state.enableProperty
    val dimensionProperty = state.dimensionProperty
    val padding = data.padding
    val isNested = data.isNested
    // Built innermost first: a7_2.f from the view, enable, layout, padding and dimension settings
    // with this function's modifier flag slot, then a7_2.c with state.key, then itemModifier with
    // item.key and the listener.
    val containerModifier = ComponentState.itemModifier(
        a7_2.c(
            a7_2.f(modifier, viewProperty, enableProperty, data.layoutState, padding, isNested, dimensionProperty, composer, (changed and 0xe) or 0x8001240, 96),
            state.key,
            composer
        ),
        item.key,
        listener,
        composer
    )
    val dropdownProperty = item.textInputView?.dropdownProperty
    composer.startReplaceGroup(392447073)
    // Null here means there is no dropdown property, which selects the plain field below. Unit
    // means the dropdown was drawn instead.
    val dropdownRendered = if (dropdownProperty == null) {
        null
    } else {
        ItemRenderers.DropdownTextInput(
            focusModifier.then(containerModifier),
            data,
            onExpandedChange,
            state.options,
            expanded,
            composableLambda(
                composer,
                2064244098,
                true,
                DropdownFieldContent(state, fieldValue, enabled, inputType, maxLines, onValueChange, textStyle, focusManager, savedText, componentListener)
            ),
            composer,
            0x31000 or (changed and 0x70)
        )
        Unit
    }
    composer.endReplaceGroup()
    if (dropdownRendered == null) {
        renderTextField(
            state, fieldValue, enabled, inputType, maxLines, onValueChange, textStyle, focusManager, savedText,
            componentListener, focusModifier.then(containerModifier), composer
        )
    }
    // A restart reruns the whole function with the original arguments and the lowest bit of
    // changed set.
    composer.endRestartGroup()?.updateScope { c, _ ->
        renderTextInput(modifier, data, state, c, updateChangedFlags(changed or 1))
    }
}

/**
 * Gives the collection its own restart group. The LaunchedEffect restarts only when the
 * inputEvents flow instance changes, so a new key or handler alone does not restart it.
 */
fun collectInputEvents(
    key: String,
    inputEvents: SharedFlow<*>,
    handler: InputEventHandler,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1778103479)
    LaunchedEffect(inputEvents, InputEventCollector(inputEvents, handler, key, null), composer)
    composer.endRestartGroup()?.updateScope { c, _ ->
        collectInputEvents(key, inputEvents, handler, c, updateChangedFlags(changed or 1))
    }
}

/**
 * Resolves selectable (fallback true), the selection colour and readOnly (fallback false) from the
 * text property, then draws TextFieldContent inside renderSelectionContainer. It uses a replace
 * group rather than a restart group, so it recomposes only with its caller.
 */
fun renderTextField(
    state: BaseInputState,
    fieldValue: MutableState<D_2>,
    enabled: Boolean,
    inputType: ZPInputProperty.ZPTextInputType,
    maxLines: Int,
    onValueChange: (D_2, Boolean) -> Unit,
    textStyle: L_2,
    focusManager: FocusManager,
    savedText: MutableState<String?>,
    componentListener: ComponentListener,
    modifier: Modifier,
    composer: Composer
) {
    composer.startReplaceGroup(-1922462257)
    val selectable = ComponentState.resolveBoolean(state.textProperty.h(), true, composer, 48, 0)
    val selectionColor = ComponentState.resolveColor(state.textProperty.g(), 0L, composer, 0, 1)
    val readOnly = ComponentState.resolveBoolean(state.textProperty.r(), false, composer, 48, 0)
    // Flags 384 fill the content slot, so renderSelectionContainer does not compare the lambda
    // instance itself.
    renderSelectionContainer(
        selectable,
        selectionColor,
        composableLambda(
            composer,
            552367737,
            true,
            TextFieldContent(
                modifier, fieldValue, state, enabled, inputType, maxLines, selectionColor, readOnly,
                onValueChange, textStyle, focusManager, savedText, componentListener
            )
        ),
        composer,
        384
    )
    composer.endReplaceGroup()
}

/**
 * Provides text selection colors for [content]; when disabled, selection is transparent and the text toolbar hidden.
 */
fun renderSelectionContainer(
    enabled: Boolean,
    selectionColor: Color,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(225596753)
    // Each parameter has a three-bit slot: 0xe for enabled, 0x70 for selectionColor and 0x380 for
    // content. An empty slot is filled from the composer, the higher value meaning changed; for
    // example, a new colour sets 32.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changed(selectionColor.value.toLong())) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changedInstance(content)) 256 else 128
    }
    // 146 is 2 + 16 + 128, meaning all three slots read unchanged and the forced bit is clear.
    // Only then is the body skipped.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val selectionColorsLocal = w0_2.a
        val currentColors = composer.consume(selectionColorsLocal) as v0_2
        // When enabled, an Unspecified selection colour falls back to the current local's values
        // one by one. For example, Red gives v0_2(Red, Red).
        val colors = if (enabled) {
            val handleColor = selectionColor.takeIf { it != Color.Unspecified } ?: currentColors.a
            val backgroundColor = selectionColor.takeIf { it != Color.Unspecified } ?: currentColors.b
            v0_2(handleColor, backgroundColor)
        } else {
            v0_2(Color.Transparent, Color.Transparent)
        }
        if (enabled) {
            composer.startReplaceGroup(-1404676183)
            // The enabled case provides only the colours. Content runs through ComposeContent,
            // which receives dirty.
            CompositionLocalProvider(
                selectionColorsLocal provides colors,
                composableLambda(composer, -740448916, true, ComposeContent(content, dirty, 2)),
                composer,
                56
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1404676052)
            val providers = arrayOfNulls<ProvidedValue<*>>(2)
            val disabledColors = v0_2(Color.Transparent, Color.Transparent)
            providers[0] = LocalTextToolbar provides hiddenTextToolbar
            providers[1] = selectionColorsLocal provides disabledColors
            // Shifts content's 0x380 slot down into the 0x70 slot of the second parameter, where
            // content sits in this call, and adds 8. For example, dirty 0x100 becomes 0x28.
            CompositionLocalProvider(providers, content, composer, dirty shr 3 and 0x70 or 8)
            composer.endReplaceGroup()
        }
    }
    // A restart reruns the function with the original arguments and the lowest bit of changed set.
    composer.endRestartGroup()?.updateScope { c, _ ->
        renderSelectionContainer(enabled, selectionColor, content, c, updateChangedFlags(changed or 1))
    }
}
