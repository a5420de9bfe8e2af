/*
 * Connects one default list view definition to a SectionedListController. The list data, section
 * header and section footer params are each held in a MutableStateFlow, passed with
 * getStateVariable and coroutineScope to g5_2.f, and wrapped in a StateValue whose default is the
 * param's own value_. The init block gives those three StateValues to the controller once, at
 * construction. After that, new params reach the controller only through the flows. onViewBound
 * takes a newer ZPListView, copies its list property into the ListBindingState, and passes its
 * data, header and footer params to g5_2.c with the matching flows.
 */
package app.list

import app.binding.InputParamBase
import app.binding.ValueSource
import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPListProperty
import com.zoho.desk.platform.proto.ui.item.ZPListView
import app.component.SectionedListController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui.binding.ListBindingState
import app.ui.binding.PropertyBinder

/**
 * KeyedListItemBinder builds this class in its fallback branch. The three adapter states passed
 * here are the same objects it hands to the item renderer, so the controller and the getters below
 * share them.
 */
class DefaultListBinder(
    sectionHeader: ZPInputParam?,
    sectionFooter: ZPInputParam?,
    listData: ZPInputParam?,
    initialProperty: ZPListProperty?,
    internal val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope,
    private val listBinder: SectionedListController,
    private val headerAdapterBinding: ListState,
    private val adapterBinding: ScopedListState,
    private val footerAdapterBinding: ListState,
) : MultiState, ListViewListener {

    /**
     * When no header param is given, the flow starts from o0_2.b(ZPScope.Static, null). The
     * StateValue default below still reads sectionHeader?.value_, which is null in that case.
     */
    private val sectionHeaderValue = MutableStateFlow(sectionHeader ?: o0_2.b(ZPScope.Static, null))

    private val sectionHeaderState =
        g5_2.f(
            sectionHeaderValue,
            getStateVariable,
            coroutineScope
        )

    /**
     * defaultValue is taken from the constructor param, not from the flow, so it does not follow
     * the params that onViewBound passes along later.
     */
    private val sectionHeaderStateValue =
        StateValue(
            flow = sectionHeaderState,
            defaultValue = sectionHeader?.value_,
        )

    /**
     * The footer follows the same rule as the header: a missing param starts the flow from o0_2.b,
     * and the default stays null.
     */
    private val sectionFooterValue = MutableStateFlow(sectionFooter ?: o0_2.b(ZPScope.Static, null))

    private val sectionFooterState =
        g5_2.f(
            sectionFooterValue,
            getStateVariable,
            coroutineScope
        )

    private val sectionFooterStateValue =
        StateValue(
            flow = sectionFooterState,
            defaultValue = sectionFooter?.value_,
        )

    /**
     * The list data follows the same rule: a missing param starts the flow from o0_2.b, and the
     * StateValue default stays null.
     */
    private val listDataValue = MutableStateFlow(listData ?: o0_2.b(ZPScope.Static, null))

    private val listDataState =
        g5_2.f(listDataValue, getStateVariable, coroutineScope)

    private val listDataStateValue =
        StateValue(
            flow = listDataState,
            defaultValue = listData?.value_,
        )

    /**
     * This state is built from initialProperty. onViewBound later overwrites its draggable,
     * lazy-loaded, reversed, sticky-header, action, scroll, inset, alignment and direction values
     * with the newer view's property.
     */
    private val listViewState =
        ListBindingState(
            initialProperty,
            getStateVariable,
            coroutineScope
        )
    /**
     * This is the same instance as listViewState, so getLayoutState returns the object that
     * onViewBound updates.
     */
    private val listOutput: ListBindingState = listViewState

    init {
        // This block relies on declaration order: the three StateValue fields above must already
        // be initialized when it runs.
        listBinder.setSources(
            data = listDataStateValue,
            sectionHeader = sectionHeaderStateValue,
            sectionFooter = sectionFooterStateValue,
        )
    }

    override fun getProvider(): SectionedListController = listBinder

    /**
     * First, second and third map to the item, footer and header adapters. This differs from the
     * header, item, footer order in which KeyedListItemBinder passes them to the renderer.
     */
    override fun getFirstState(): ListState = adapterBinding

    override fun getSecondState(): ListState = footerAdapterBinding

    override fun getThirdState(): ListState = headerAdapterBinding

    override fun getLayoutState(): ListBindingState = listOutput

    /**
     * If the new view has no defaultListView, the method returns at once and no flow or layout
     * value changes.
     */
    override fun onViewBound(view: ZPListView) {
        val viewbound = view.defaultListView ?: return
        val property = viewbound.property_
        // When the property is null, only the data, header and footer params at the end are passed
        // on. The layout state keeps its earlier values.
        if (property != null) {
            g5_2.c(listViewState.draggableState, property.isDraggable, listViewState.coroutineScope)
            g5_2.c(listViewState.lazyLoadedState, property.isLazyLoaded, listViewState.coroutineScope)
            g5_2.c(listViewState.reversedState, property.isReversed, listViewState.coroutineScope)
            g5_2.c(listViewState.stickyHeaderState, property.isStickyHeader, listViewState.coroutineScope)

            val action = property.action

            // Each action is updated only if the layout state already holds it. If the new
            // property lacks that action, null is passed to updateEnabled.
            listViewState.actions().onScroll?.updateEnabled(action?.onScroll?.isEnabled)

            listViewState.actions().onItemLeftSwipe?.updateEnabled(action?.onItemLeftSwipe?.isEnabled)

            listViewState.actions().onItemRightSwipe?.updateEnabled(action?.onItemRightSwipe?.isEnabled)

            (listViewState.scroll() as PropertyBinder).updateScroll(property.scrollProperty)
            // The new listInset is passed as given, even when the property does not set it.
            listViewState.inset().applySpacing(property.listInset)

            // Alignment is emitted from a coroutine launched on the layout state's scope, so the
            // new value may arrive after this method returns. A null alignment leaves the previous
            // value in place.
            property.alignment?.let {
                listViewState.coroutineScope.launch {
                    listViewState.alignmentState.emit(
                        o0_2.b(
                            ZPScope.Static,
                            it
                        )
                    )
                }
            }

            // direction.value is emitted only when both direction and its value are non-null. Like
            // alignment, it is wrapped by o0_2.b with ZPScope.Static.
            property.direction?.value?.let {
                listViewState.coroutineScope.launch {
                    listViewState.directionState.emit(
                        o0_2.b(
                            ZPScope.Static,
                            it
                        )
                    )
                }
            }
        }

        // These three calls run whether or not the property is null. They use this binder's own
        // coroutineScope, not the layout state's.
        g5_2.c(
            listDataValue,
            viewbound.data_,
            coroutineScope
        )

        g5_2.c(
            sectionHeaderValue,
            viewbound.sectionHeader,
            coroutineScope
        )

        g5_2.c(
            sectionFooterValue,
            viewbound.sectionFooter,
            coroutineScope
        )
    }
}
