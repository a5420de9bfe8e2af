/*
 * Turns a ZPLabel into state objects for its text, copy flag, annotations, text properties, action
 * and optional dropdown, all resolved through the item configuration's getStateVariable. Every
 * value is computed once in a property initializer at construction, and bindItem does nothing, so
 * an item passed to it later leaves these values as they were. The members are open, so a subclass
 * can replace any of them.
 */
package app.ui.binding

import app.binding.ViewStateGenerationData

import androidx.camera.camera2.internal.ComponentState
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.C5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLabel
import app.component.ItemComponent
import app.binding.ValueSource
import app.binding.ValueParam
import app.binding.ItemNode

open class LabelItem2(
    override val key: String,
    val label: ZPLabel,
    val sizeState: ItemLayoutState,
    val styleBinding: ItemDetails,
    val itemConfig: ViewStateGenerationData,
    val itemState: ComponentState,
) : ItemComponent, ItemNode {

    /**
     * Returns the styleBinding passed to the constructor, unchanged.
     */
    override fun getState(): ItemDetails = styleBinding

    val getStateVariable = itemConfig.getStateVariable

    val coroutineScope = itemConfig.coroutineScope

    open val action: CommonActionBinding? = label.action?.let { B5_2.a(it, getStateVariable, coroutineScope) }

    /**
     * One annotation per annotationProperty entry, in the same order; a missing regEx resolves
     * with an empty-string default.
     */
    open val annotations: List<TextAnnotationPropertyNew> = label.annotationProperty.map { property ->
        TextAnnotationPropertyNew(
            getStateVariable.invoke(ValueParam(property.regEx, TypedValue(""))) as ValueSource,
            C5_2.a(property.style, getStateVariable)
        )
    }

    open val textProperty: TextTheme = TextPropertyState(label.property_, getStateVariable, coroutineScope)

    /**
     * Missing text falls back to an empty string; the cast throws ClassCastException if the
     * resolver returns anything other than a ValueSource.
     */
    open val text: ValueSource =
        getStateVariable.invoke(ValueParam(label.text, TypedValue(""))) as ValueSource

    /**
     * Copying is off by default when the label does not set enableTextCopy.
     */
    open val enableTextCopy: ValueSource =
        getStateVariable.invoke(ValueParam(label.enableTextCopy, TypedValue(boolValue = false))) as ValueSource

    // The item configuration decides which dropdown implementation backs the label.
    open val dropdown: Dropdown? = label.dropdownProperty?.let { dropdownProperty ->
        if (itemConfig.isLive) {
            // A live configuration passes 1 to ItemListProcessor and any other passes 0; dropdown
            // stays null when the label has no dropdownProperty.
            DropdownState(dropdownProperty, ItemListProcessor(itemConfig, 1), itemConfig)
        } else {
            DropdownState(dropdownProperty, ItemListProcessor(itemConfig, 0), itemConfig)
        }
    }

    override fun bindItem(item: ZPItem) {
    }
}
