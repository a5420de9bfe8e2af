/*
 * Builds the state behind a dropdown from a ZPDropdownProperty: a list binder for the dropdown's
 * items, and a FontRegistry carrying its background color, size, corner radius and
 * dismiss-on-click setting. Both are created once at construction with the getStateVariable
 * function and coroutine scope taken from viewStateGenerationData. Later calls to
 * applyDropdownProperty push a new property into those same objects rather than replacing them, so
 * the references returned by getFont() and getState() stay the ones being updated.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.type.ZPInputParam

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ViewStateGenerationData
import app.list.DefaultListBinder
import app.list.EmptyListState
import app.list.MultiState
import app.list.ScopedListState
import app.screen.FontRegistry
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPDefaultListView
import com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPListView
import render.ItemListRenderer
import kotlinx.coroutines.CoroutineScope
class DropdownState(
    property: ZPDropdownProperty,
    dropdownAction: ItemListProcessor,
    viewStateGenerationData: ViewStateGenerationData
) : Dropdown {
    private val getStateVariable = viewStateGenerationData.getStateVariable
    private val coroutineScope = viewStateGenerationData.coroutineScope

    /**
     * Only dropdown.list feeds the list binder. The adapter goes into a ScopedListState and the
     * data goes into DefaultListBinder, with empty header and footer states throughout.
     */
    val triggerMultiState = run {
        val scopedListState = ScopedListState(
            property.dropdown?.list?.adapter_,
            getStateVariable,
            coroutineScope
        )
        // Here this is the DropdownState still under construction, so properties declared below
        // it, such as propertyState and sizeState, are not yet assigned when the renderer receives
        // it.
        val scopedListState2 = ItemListRenderer(this, dropdownAction, viewStateGenerationData)(
            EmptyListState.INSTANCE,
            scopedListState,
            EmptyListState.INSTANCE,
        )
        // The same scopedListState serves as adapterBinding, while the renderer's result becomes
        // the listBinder.
        DefaultListBinder(
            sectionHeader = null,
            sectionFooter = null,
            listData = property.dropdown?.list?.data_,
            initialProperty = null,
            getStateVariable = getStateVariable,
            coroutineScope = coroutineScope,
            listBinder = scopedListState2,
            headerAdapterBinding = EmptyListState.INSTANCE,
            adapterBinding = scopedListState,
            footerAdapterBinding = EmptyListState.INSTANCE,
        )
    }
    /**
     * Every flow and state is stored on the registry so that applyDropdownProperty can reach them
     * later through casts.
     */
    val propertyState: FontRegistry = run {
        val dropdownProperty = property.dropdown?.property_
        val registry = FontRegistry()
        registry.getStateVariable = getStateVariable
        registry.coroutineScope = coroutineScope
        // Unset properties fall back to static defaults
        val bgColorFlow = MutableStateFlow(dropdownProperty?.bgColor ?: o0_2.b(ZPScope.Static, ZPThemeColor()))
        registry.bgColorFlow = bgColorFlow
        registry.bgColorState = StateValue(
            g5_2.f(bgColorFlow, getStateVariable, coroutineScope),
            dropdownProperty?.bgColor?.value_,
            null
        )
        registry.sizeState = ItemLayoutState(dropdownProperty?.size, getStateVariable, coroutineScope)
        registry.cornerRadiusState = CornerRadiusState(dropdownProperty?.cornerRadius, getStateVariable, coroutineScope)
        // Without a dismissOnClick in the proto, this flow starts with a static true.
        val dismissOnClickFlow = MutableStateFlow(dropdownProperty?.dismissOnClick ?: o0_2.b(ZPScope.Static, true))
        registry.dismissOnClickFlow = dismissOnClickFlow
        registry.dismissOnClickState = StateValue(
            g5_2.f(dismissOnClickFlow, getStateVariable, coroutineScope),
            dropdownProperty?.dismissOnClick?.value_,
            null
        )
        registry
    }

    val clickActionKey = property.triggerActionKey
    /**
     * getLayoutState returns this instance, which is created with no size; applyDropdownProperty
     * resizes the registry's sizeState, not this one.
     */
    val sizeState = ItemLayoutState(null as ZPItemSize?, getStateVariable, coroutineScope)

    override fun getFont(): FontRegistry = propertyState

    override fun getLayoutState(): ItemLayoutState = sizeState

    override fun getState(): MultiState = triggerMultiState

    /**
     * Falls back to an empty string when the property has no triggerActionKey.
     */
    override fun getText(): String = clickActionKey ?: ""

    /**
     * A null property is ignored. Otherwise the list is rebound on every call, while styling is
     * updated only when dropdown.property_ is present.
     */
    fun applyDropdownProperty(property: ZPDropdownProperty?) {
        if (property == null) {
            return
        }
        // The new list is wrapped in a ZPListView with DefaultListProperty.DEFAULT, so only the
        // data and the adapter come from the incoming property.
        triggerMultiState.onViewBound(
            ZPListView(
                ZPDefaultListView(
                    data_ =
                    property.dropdown?.list
                        ?.data_,
                    adapter_ = property.dropdown?.list
                        ?.adapter_,
                    property_ = DefaultListProperty.DEFAULT
                )
            )
        )
        val dropdownProperty = property.dropdown?.property_
        if (dropdownProperty != null) {
            // These casts rely on the values assigned in propertyState's initializer; a scope or
            // flow of another type there would throw ClassCastException.
            val scope = propertyState.coroutineScope as CoroutineScope
            g5_2.c(propertyState.bgColorFlow as MutableStateFlow<ZPInputParam?>, dropdownProperty.bgColor, scope)
            g5_2.c(propertyState.dismissOnClickFlow as MutableStateFlow<ZPInputParam?>, dropdownProperty.dismissOnClick, scope)
            (propertyState.sizeState as ItemLayoutState?)?.applySize(dropdownProperty.size)
            // Each corner goes to its own CornerRadiusState method: top-left to clearInputParam,
            // top-right to setInputParamEnabled, bottom-left to hideInputParam and bottom-right to
            // setInputParamVisible. A missing cornerRadius passes null to all four.
            val cornerRadius = dropdownProperty.cornerRadius
            val cornerRadiusState = propertyState.cornerRadiusState as CornerRadiusState?
            cornerRadiusState?.clearInputParam(cornerRadius?.topLeft)
            cornerRadiusState?.setInputParamEnabled(cornerRadius?.topRight)
            cornerRadiusState?.hideInputParam(cornerRadius?.bottomLeft)
            cornerRadiusState?.setInputParamVisible(cornerRadius?.bottomRight)
        }
    }
}
