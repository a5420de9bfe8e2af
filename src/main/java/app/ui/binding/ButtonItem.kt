/*
 * Holds the live state of one button item, built from its ZPButton and the item's generation data.
 * Text and icon are each a MutableStateFlow of input params read through a StateValue. This lets
 * bindItem swap in new params while renderers keep the same text and icon objects. The tap action
 * and dropdown are built once; a later definition only changes whether the action is enabled and
 * the dropdown's property.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.ItemNode
import app.binding.StateValue
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.component.ItemComponent
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPButton
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of a button item: its text and text property, its icon and icon property, its tap
 * action and its dropdown. A newer item definition rebinds text, icon and both properties.
 */
class ButtonItem(
    override val key: String,
    button: ZPButton,
    val sizeState: ItemLayoutState,
    val styleBinding: ItemDetails,
    itemConfig: ViewStateGenerationData,
    val itemState: ComponentState,
) : ButtonBinding, ItemComponent, ItemNode {
    private val getStateVariable = itemConfig.getStateVariable
    private val coroutineScope = itemConfig.coroutineScope

    /**
     * bindItem writes new params into this flow through g5_2.c, and text reads it through g5_2.f,
     * so the flow must outlive any one definition.
     */
    private val textParam = MutableStateFlow<ZPInputParam>(button.text ?: o0_2.b(ZPScope.Static, ""))
    private val text: ValueSource = StateValue(g5_2.f(textParam, getStateVariable, coroutineScope), button.text?.value_, null)

    private val iconParam = MutableStateFlow<ZPInputParam>(button.icon ?: o0_2.b(ZPScope.Static, null))
    val icon: ValueSource = StateValue(g5_2.f(iconParam, getStateVariable, coroutineScope), button.icon?.value_, null)

    val textProperty = TextPropertyState2(button.property_, getStateVariable, coroutineScope)
    val iconProperty = IconItemState(button.iconProperty, getStateVariable, coroutineScope)

    /** Null when the button defines no action. */
    val action: ActionHolder? = button.action?.let { B5_2.i(it, getStateVariable, coroutineScope) }

    /**
     * The dropdown's list processor gets 1 when itemConfig.isLive is set and 0 otherwise.
     */
    val dropdown: Dropdown? = button.dropdownProperty?.let {
        DropdownState(it, ItemListProcessor(itemConfig, if (itemConfig.isLive) 1 else 0), itemConfig)
    }

    override fun getState(): ItemDetails = styleBinding

    override fun getText(): ValueSource = text

    /** The colour animation of the button's style. */
    override fun getAnimation(): ColorAnimationState? = styleBinding.getAnimationState()

    /**
     * A non-button item returns before anything changes. A null action skips the enabled update,
     * and the dropdown is updated only when it is a DropdownState.
     */
    override fun bindItem(item: ZPItem) {
        val button = item.button ?: return
        g5_2.c(textParam, button.text, coroutineScope)
        g5_2.c(iconParam, button.icon, coroutineScope)
        textProperty.updateProperty(button.property_)
        // Of the icon property, only tint colour and font are rebound, where textProperty takes
        // the whole newer property.
        g5_2.c(iconProperty.tintColorState, button.iconProperty?.tintColor, coroutineScope)
        g5_2.c(iconProperty.fontValue, button.iconProperty?.font, coroutineScope)
        action?.updateEnabled(button.action?.isEnabled)
        (dropdown as? DropdownState)?.applyDropdownProperty(button.dropdownProperty)
    }
}
