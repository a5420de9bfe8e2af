/*
 * Holds the state behind one text input item, all built at construction with factory and scope.
 * That state is the text and placeholder flows, a TextInputState for styling and behaviour, an
 * optional dropdown, and the focus and text-change actions. The overridden getters hand these
 * objects out unchanged. onItemChanged pushes new values into the existing flows and states
 * instead of rebuilding them, so earlier getter results stay current.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.bridge4.ViewStateHolder
import androidx.camera.camera2.internal.ComponentState
import androidx.compose.material3.internal.z
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPTextInputView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TextInputState2(key: String, item : ZPTextInputView, state : ItemDetails, parent: ItemLayoutState, viewData:ViewStateGenerationData, dataSource: ComponentState) : TextInputImpl(key, item, state, parent, viewData,dataSource) {

    private val key : String? = key
    private val stateHolder : ItemDetails = state
    private val parentHolder : ItemLayoutState = parent
    private val dataSource : ComponentState = dataSource
    /**
     * Seeded with the item's text param, or a Static empty string when it has none. The
     * placeholder below follows the same rule.
     */
    private val textState : MutableStateFlow<ZPInputParam> = MutableStateFlow(item.text ?: o0_2.b(ZPScope.Static,""))
    private val textValue : ValueSource = StateValue(g5_2.f(textState, factory, scope), item.text?.value_, null)

    private val placeHolderState : MutableStateFlow<ZPInputParam> = MutableStateFlow(item.placeholderText ?: o0_2.b(ZPScope.Static,""))
    private val placeholderValue : ValueSource = StateValue(g5_2.f(placeHolderState, factory, scope), item.placeholderText?.value_, null)

    private val propertyState : TextInputState = TextInputState(item.property_, factory,scope)
    /**
     * This is the same instance as propertyState, so getTextFieldProperty returns the object that
     * onItemChanged updates.
     */
    private val propertyStateCopy : TextInputState = propertyState

    // Live views get a DropdownState, others a ViewStateHolder
    private val dropdownState : Dropdown? = item.dropdownProperty?.let {
        // The second ItemListProcessor argument is 1 for live views and 0 otherwise. The dropdown
        // is null when the item has no dropdown property.
        if(viewData.isLive) DropdownState(it, ItemListProcessor(viewData, 1),viewData) else ViewStateHolder(it, ItemListProcessor(viewData, 0), viewData)
    }
    /**
     * The focus action is null when the item has no onFocusChange. The text-change action is
     * always built, even from a null onTextChange.
     */
    private val actionState : TextInputActionPair = item.action.let {
        TextInputActionPair(it?.onFocusChange?.let { focusAction->
            B5_2.i(focusAction,factory,scope)
        }, B5_2.j(it?.onTextChange,factory,scope)
        )
    }

    override fun getState(): ItemDetails {
        return stateHolder
    }

    override fun getStateController(): ComponentState {
        return dataSource
    }

    override fun getActions(): TextInputActionPair? {
        return actionState
    }

    override fun getPlaceholder(): ValueSource {
        return placeholderValue
    }

    override fun getTextValue(): ValueSource {
        return textValue
    }

    override fun getTextFieldProperty(): z {
        return propertyStateCopy
    }

    override fun getParent(): ItemLayoutState? {
        return parentHolder
    }

    override fun getKey(): String? {
        return key
    }

    override fun getDropdown(): Dropdown? {
        return dropdownState
    }

    /**
     * Items without a textInputView are ignored. Text and placeholder go through g5_2.c into their
     * flows, and style and behaviour fields change only when the new item carries a property.
     */
    override fun onItemChanged(item: ZPItem) {
        val inputTextItem = item.textInputView ?: return
        g5_2.c(textState, inputTextItem.text, scope)
        g5_2.c(placeHolderState, inputTextItem.placeholderText, scope)
        inputTextItem.property_?.let {
            // Each property field is handed to g5_2.c with its flow in propertyState, and the hint
            // text property is updated in place. After that, a TextInputCollector is launched with
            // the new property and this TextInputState.
            propertyState.apply {
                g5_2.c(fontState, it.font, coroutineScope)
                g5_2.c(colorState, it.color, coroutineScope)
                g5_2.c(lineSpacingState, it.lineSpacing, coroutineScope)
                g5_2.c(letterSpacingState, it.letterSpacing, coroutineScope)
                g5_2.c(maxLinesState, it.maxLines, coroutineScope)
                g5_2.c(editableState, it.isEditable(), coroutineScope)
                g5_2.c(enableTextCopyState, it.enableTextCopy, coroutineScope)
                g5_2.c(enableAutoCorrectState, it.enableAutoCorrect, coroutineScope)
                g5_2.c(accessibleFontState, it.isAccessibleFont(), coroutineScope)
                hintTextProperty.update(it.hintTextProperty)
                g5_2.c(cursorColorState, it.cursorColor, coroutineScope)
                g5_2.c(maxCharacterLengthState, it.maxCharacterLength, coroutineScope)
                g5_2.c(secureTextState, it.isSecureText(), coroutineScope)
                coroutineScope.launch(block = TextInputCollector(it, this))
            }
        }
        (dropdownState as? DropdownState)?.updateFromProperty(inputTextItem.dropdownProperty)
        val actionValue = inputTextItem.action
        // The focus update is skipped when no focus action exists. Either update receives null
        // when the new item lacks that action.
        actionState.focusChange?.update(actionValue?.onFocusChange?.isEnabled())
        actionState.textChange.update(actionValue?.onTextChange?.isEnabled())
    }
}
