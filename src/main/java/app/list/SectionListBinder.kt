/*
 * A variant of the default-list binding that resolves the header, footer and data params once
 * through getStateVariable. A StateValue result becomes a flow through toFlow. A StaticValue
 * becomes a fixed MutableStateFlow, with an empty TypedValue when nothing is resolved. When a
 * header or footer param exists, the three flows are combined into one list value built by
 * param.buildSectionItemsValue; otherwise the data flow is used as it is. The controller gets that
 * value together with the raw header and footer sources. onViewBound does nothing, so later list
 * views leave these params unchanged.
 */
package app.list

import app.binding.InputParamBase
import app.binding.ValueSource
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPListProperty
import com.zoho.desk.platform.proto.ui.item.ZPListView
import app.component.SectionedListController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.ui.binding.ListBindingState
import kotlinx.coroutines.flow.StateFlow

class SectionListBinder(
    sectionHeader: ZPInputParam?,
    sectionFooter: ZPInputParam?,
    listData: ZPInputParam?,
    initialProperty: ZPListProperty?,
    private val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope,
    private val listBinder: SectionedListController,
    private val headerAdapterBinding: ListState,
    private val adapterBinding: ListState2,
    private val footerAdapterBinding: ListState,
) : MultiState, ListViewListener {

    /**
     * A ValueParam is built even for a null header or footer. Whatever getStateVariable returns
     * for it decides which branch below runs.
     */
    private val sectionHeaderState = getStateVariable(ValueParam(sectionHeader))
    private val sectionFooterState = getStateVariable(ValueParam(sectionFooter))

    /**
     * This when has no else branch. It compiles only while StateValue and StaticValue are the only
     * kinds of ValueSource, so adding another kind breaks these three expressions.
     */
    private val sectionHeaderValue = when (sectionHeaderState) {
        is StateValue -> {
            sectionHeaderState.toFlow(coroutineScope)
        }

        is StaticValue -> {
            MutableStateFlow(sectionHeaderState.resolvedValue ?: TypedValue())
        }
    }

    private val sectionFooterValue = when (sectionFooterState) {
        is StateValue -> {
            sectionFooterState.toFlow(coroutineScope)
        }

        is StaticValue -> {
            MutableStateFlow(sectionFooterState.resolvedValue ?: TypedValue())
        }
    }

    /**
     * Unlike the header and footer params, the data param carries an empty TypedValue as its
     * default.
     */
    private val param = ValueParam(variable = listData, defaultValue = TypedValue())
    private val listDataState = getStateVariable(param)

    private val listDataValue =
        when (listDataState) {
            is StateValue -> {
                listDataState.toFlow(coroutineScope)
            }

            is StaticValue -> {
                MutableStateFlow(listDataState.resolvedValue ?: TypedValue())
            }
        }

    // Sections are merged into the list data only when a header or footer is given
    private val combinedValue = if (sectionHeader == null && sectionFooter == null) {
        listDataValue
    } else {
        // Any value that is not a TypedValue is replaced by an empty one before the section items
        // are built. stateIn starts eagerly from an empty TypedValue until the first combined
        // result arrives.
        combine(sectionHeaderValue, sectionFooterValue, listDataValue) { header, footer, data ->
            param.buildSectionItemsValue()(
                header as? TypedValue ?: TypedValue(),
                footer as? TypedValue ?: TypedValue(),
                data as? TypedValue ?: TypedValue()
            )
        }.stateIn(coroutineScope, SharingStarted.Eagerly, TypedValue())
    }

    /**
     * The cast expects a StateFlow in both branches. stateIn provides one when sections exist;
     * otherwise listDataValue is used. The default still comes from listData, not from the
     * combined value.
     */
    private val listDataStateValue =
        StateValue(
            flow = combinedValue as StateFlow<TypedValue?>,
            defaultValue = listData?.value_,
        )

    private val listOutput: ListBindingState =
        ListBindingState(
            initialProperty,
            getStateVariable,
            coroutineScope
        )

    init {
        // The header and footer are passed as the original sources, not as the flows built from
        // them. The data is the combined value, so sections are already merged into it.
        listBinder.setSources(
            data = listDataStateValue,
            sectionHeader = sectionHeaderState,
            sectionFooter = sectionFooterState,
        )
    }

    override fun getProvider(): SectionedListController = listBinder

    /**
     * Same mapping as DefaultListBinder: first is the item adapter, second the footer, third the
     * header.
     */
    override fun getFirstState(): ListState = adapterBinding

    override fun getSecondState(): ListState = footerAdapterBinding

    override fun getThirdState(): ListState = headerAdapterBinding

    override fun getLayoutState(): ListBindingState = listOutput

    /**
     * This binder reacts to no later list view, so its params and layout state keep their
     * construction values.
     */
    override fun onViewBound(view: ZPListView) {
    }
}
