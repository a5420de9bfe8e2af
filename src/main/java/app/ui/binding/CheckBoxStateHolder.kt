/*
 * Wraps one checkbox item in a component that the binding layer can query for its state, layout
 * state, parent component state and widget. The constructor picks the widget from whichever of
 * defaultCheckBox, switchButton or radioButton is set on the view, and fails when none is. Later
 * calls only read the fields set there, and bindItem forwards new item data to the widget in mode
 * 0 alone.
 */
package app.ui.binding

import app.binding.ValueSource

import app.binding.InputParamBase

import androidx.camera.camera2.internal.ComponentState
import app.binding.ItemNode
import app.component.ItemComponent
import com.google.mlkit.common.sdkinternal.e_2
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlinx.coroutines.CoroutineScope

class CheckBoxStateHolder : ItemComponent, ItemNode {
    /**
     * Fixed at construction, it decides which widget family is built, which getter getCheckBox
     * uses and whether bindItem forwards updates.
     */
    private val mode: Int
    override lateinit var key: String
    private var stateValue: ItemDetails? = null
    private var parentScope: CoroutineScope? = null
    private lateinit var checkBoxImpl: AbstractLiveCheckBox
    private var layoutState: ItemLayoutState? = null
    private var componentState: ComponentState? = null

    constructor(
        key: String,
        v: ZPCheckboxView,
        state: ItemDetails,
        parentState: ItemLayoutState,
        dispatchLambda: (InputParamBase) -> ValueSource,
        coroutineScope: CoroutineScope,
        parentComponent: ComponentState,
        mode: Int
    ) {
        this.mode = mode
        this.key = key
        this.stateValue = state
        this.layoutState = parentState
        this.parentScope = coroutineScope
        componentState = parentComponent
        // Mode 1 builds the legacy checkbox widgets, every other mode the default ones
        this.checkBoxImpl = if (mode == 1) {
            when {
                // If several kinds are set on the view, the first non-null one in this order wins,
                // so a view with both defaultCheckBox and switchButton gets the plain checkbox.
                v.defaultCheckBox != null -> CheckBoxItem(v, dispatchLambda, coroutineScope)
                v.switchButton != null -> SwitchCheckboxItem(v, dispatchLambda, coroutineScope)
                v.radioButton != null -> RadioCheckboxFallback(v, dispatchLambda, coroutineScope)
                else -> throw IllegalStateException("No valid checkbox type found")
            }
        } else {
            when {
                v.defaultCheckBox != null -> CheckBoxState(v, dispatchLambda, coroutineScope)
                v.switchButton != null -> CheckboxPresenter(v, dispatchLambda, coroutineScope)
                v.radioButton != null -> RadioCheckboxWidget(v, dispatchLambda, coroutineScope)
                else -> throw IllegalStateException("No valid checkbox type found")
            }
        }
    }

    override fun getState(): ItemDetails {
        // stateValue is only ever assigned from the non-null constructor argument, so this cast
        // does not meet null for objects built here.
        return stateValue as ItemDetails
    }

    private fun getDefaultCheckBox(): CheckBoxDelegate {
        return checkBoxImpl as e_2 as CheckBoxDelegate
    }

    private fun getLegacyCheckBox(): CheckBoxDelegate {
        return checkBoxImpl as e_2 as CheckBoxDelegate
    }


    fun getComponentState(): ComponentState? {


            return componentState

    }

    fun getCheckBox(): CheckBoxDelegate {

        // Both helpers apply the same casts to checkBoxImpl, so the mode only chooses which helper
        // runs; a widget that does not pass both casts throws ClassCastException either way.
        return when (mode) {
            0 -> getDefaultCheckBox()
            else -> getLegacyCheckBox()
        }

    }

    fun getLayoutState(): ItemLayoutState? {

        return layoutState

    }


    override fun bindItem(item: ZPItem) {

        // In any mode other than 0 the item is ignored, and an item without a checkbox leaves the
        // widget as it was.
        if (mode == 0) {
            item.checkbox?.let { checkBoxImpl.onBind(it) }
        }

    }

}
