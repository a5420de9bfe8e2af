/*
 * Builds the bound state for a label item from its ZPLabel: action handler, regex annotations,
 * text property, text and copy-enabled values, and an optional dropdown, each exposed through the
 * overriding getters of LabelItem2. The text and copy flag are held in MutableStateFlow sources
 * that g5_2.f turns into StateValues at construction. bind later pushes an updated ZPItem's label
 * into those same sources and forwards its property and action. Kotlin initializes properties in
 * declaration order, so each source flow must stay above the StateValue built from it.
 */
package app.ui.binding

import app.binding.ItemConfig
import app.binding.StateValue
import app.binding.ValueParam
import app.binding.ValueSource
import androidx.camera.camera2.internal.ComponentState
import app.bridge4.ViewStateHolder
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.C5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLabel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Represents a label (text) item in the UI.
 */
internal class LabelItem(
    private val key3: String,
    private val label2: ZPLabel,
    private val itemConfig: ItemLayoutState,
    itemState: ItemDetails,
    config: ItemConfig,
    styleBinding: ComponentState
) : LabelItem2(
    key3,
    label2,
    itemConfig,
    itemState,
    config,
    styleBinding
) {
    override val key: String
        get() = key3

    override val textProperty: TextTheme
        get() = textProperty2

    override val textValue: ValueSource
        get() = textValue2

    override val copyEnabledValue: ValueSource
        get() = copyValue

    override val annotations: List<TextAnnotationProperty>
        get() = annotations2

    override val action: CommonActionBinding?
        get() = actionHandler

    override val dropdown: Dropdown?
        get() = dropdown2

    override val sizeState: ItemLayoutState
        get() = itemConfig

    // 1. Handle Actions
    private val actionHandler = label2.action?.let {
        // Null when the label has no action, in which case bind skips dispatching.
        B5_2.d(it, stateVariableGetter, coroutineScope)
    }

    // 2. Handle Annotations
    private val annotations2 = label2.annotationProperty?.map { propertyList ->
        val regex = propertyList.regEx
        val default = TypedValue("")
        // Each annotation entry pairs a matcher resolved from its regEx, with a TypedValue
        // default, and a style from C5_2.a; a label with no annotationProperty gets an empty list
        // rather than null.
        val matcher = stateVariableGetter(ValueParam(regex, default))

        val style = C5_2.a(propertyList.style, stateVariableGetter)

        TextAnnotationProperty(matcher, style)
    } ?: emptyList()

    // 3. Handle Text Property
    private val textProperty2 = TextPropertyState2(
        label2.property_,
        stateVariableGetter,
        coroutineScope
    )

    // 4. Handle Text Value
    private val textSource: MutableStateFlow<ZPInputParam> = MutableStateFlow(
        label2.text ?: o0_2.b(ZPScope.Static, "")
    )

    /**
     * data keeps label2.text?.value_, which is null when the label has no text even though
     * textSource then starts from the o0_2.b fallback.
     */
    private val textValue2 = StateValue(
        value = g5_2.f(textSource, stateVariableGetter, coroutineScope),
        data = label2.text?.value_,
        default = null
    )

    // 5. Handle Copy Enabled
    private val copySource: MutableStateFlow<ZPInputParam> = MutableStateFlow(
        label2.enableTextCopy ?: o0_2.b(ZPScope.Static, false)
    )

    /**
     * Same pattern as textValue2: the flow starts from enableTextCopy or the o0_2.b fallback built
     * with false, while data stays null when enableTextCopy is absent.
     */
    private val copyValue = StateValue(
        value = g5_2.f(copySource, stateVariableGetter, coroutineScope),
        data = label2.enableTextCopy?.value_,
        default = null
    )

    // 6. Handle Dropdown
    private val dropdown2: Dropdown? = label2.dropdownProperty?.let { dpp ->
        if (config.isLive) {
            // A live config gets a DropdownState with ItemListProcessor(config, 1), otherwise a
            // ViewStateHolder with ItemListProcessor(config, 0); a label without dropdownProperty
            // has no dropdown at all.
            DropdownState(
                data = dpp,
                accessor = ItemListProcessor(config, 1),
                actionProperty = config
            )
        } else {
            ViewStateHolder(
                data = dpp,
                accessor = ItemListProcessor(config, 0),
                actionProperty = config
            )
        }
    }

    /**
     * Rebinds the text, copy flag, text property and action from an updated item.
     */
    override fun bind(item: ZPItem) {
        // An item with no label leaves every state as it was.
        val label = item.label ?: return

        g5_2.c(textSource, label.text, coroutineScope)
        g5_2.c(copySource, label.enableTextCopy, coroutineScope)

        // Only text, copy flag, property and action are rebound; annotations and dropdown keep the
        // values built at construction.
        textProperty2.updateProperty(label.property_)
        actionHandler?.dispatchAction(label.action)
    }
}
