/*
 * Builds the bound state of a text input from a ZPTextInputView: a TextInputState for its
 * properties, placeholder and text values resolved through getStateVariable, a focus and text
 * action pair, and an optional dropdown. All of these are created once at construction, using the
 * generation data's resolver and coroutine scope. The open getters return the stored members, so a
 * subclass can substitute its own values without changing how they are built.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPTextInputView
import androidx.camera.camera2.internal.ComponentState
import app.binding.ItemNode
import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.component.ItemComponent

open class TextInputImpl(
    override val key: String,
    view: ZPTextInputView,
    private val state: ItemState,
    private val parent: ItemLayoutState,
    viewStateGenerationData: ViewStateGenerationData,
    private val stateController: ComponentState
) :
    ItemComponent, ItemNode {


    override fun getState(): ItemState = state

    fun getParent(): ItemLayoutState = parent

    fun getStateController(): ComponentState = stateController

    /**
     * This is declared before the members that call it because initializers run in order, and a
     * later position would leave it null when they run.
     */
    private val getStateVariable = viewStateGenerationData.getStateVariable

    private val coroutineScope = viewStateGenerationData.coroutineScope

    val textFieldProperty =
        TextInputState(view.property_, getStateVariable, coroutineScope)

    /**
     * The cast throws ClassCastException if the resolver returns anything other than a
     * ValueSource, and the same holds for textValue.
     */
    private val placeholder = getStateVariable(
        ValueParam(view.placeholderText, TypedValue(""))
    ) as ValueSource

    private val textValue = getStateVariable(
        ValueParam(view.text, TypedValue(""))
    ) as ValueSource

    /**
     * This uses let rather than ?.let, so the pair is built even when the view has no action. In
     * that case onFocusChange is null, while onTextChange is still built from a null handler.
     */
    private val actions = view.action.let {
        TextInputActionPair(
            onFocusChange =
                it?.onFocusChange?.let {
                    B5_2.g(it, getStateVariable, coroutineScope)
                },
            onTextChange =
                B5_2.h(it?.onTextChange, getStateVariable, coroutineScope)
        )
    }

    private val dropdown: Dropdown? =
        view.dropdownProperty?.let {
            // A live generation gets a DropdownState with processor argument 1, otherwise a
            // DropdownState with 0. Both read the same dropdown property.
            if (viewStateGenerationData.isLive) {
                DropdownState(it, ItemListProcessor(viewStateGenerationData, 1), viewStateGenerationData)
            } else {
                DropdownState(it, ItemListProcessor(viewStateGenerationData, 0), viewStateGenerationData)
            }
        }

    override fun bindItem(item: ZPItem) {

    }

    open fun getActions(): TextInputActionPair = actions

    open fun getPlaceholder(): ValueSource = placeholder

    open fun getTextValue(): ValueSource = textValue



    open fun getDropdown() = dropdown

}
