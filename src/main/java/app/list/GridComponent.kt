/*
 * Connects a grid view to the sectioned list, keeping separate flows for list data, section header
 * and section footer. Each flow is combined by g5_2.f with stateGetter and the scope into a
 * StateValue, and init passes the three to the controller as the item, header and footer sources.
 * Grid properties live in a GridPropertyState returned by getScreen. onViewBound feeds the bound
 * grid's properties, and then its three data inputs, into these existing holders.
 */
package app.list

import app.binding.StateValue
import app.binding.ValueParam
import app.component.SectionedListController
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPGridView
import com.zoho.desk.platform.proto.ui.item.ZPListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class GridComponent(
    view: ZPGridView?,
    private val stateGetter: Function1<ValueParam, Any>,
    private val coroutineScope: CoroutineScope,
    private val listBinder: SectionedListController,
    leadingState: ScopedListState?,
    private val listState: ScopedListState?,
    trailingState: ScopedListState?
) : ScreenContent, ListViewListener {

    // Missing inputs fall back to an empty static input param.
    private val listDataState = MutableStateFlow(view?.listData ?: o0_2.b(ZPScope.Static, null))
    private val headerState = MutableStateFlow(view?.sectionHeader ?: o0_2.b(ZPScope.Static, null))
    private val footerState = MutableStateFlow(view?.sectionFooter ?: o0_2.b(ZPScope.Static, null))
    /**
     * The raw values given as the second argument are read from the view once, at construction,
     * and are null when absent.
     */
    private val listValue =
        StateValue(g5_2.f(listDataState, stateGetter, coroutineScope), view?.listData?.value_, null)
    private val headerValue =
        StateValue(g5_2.f(headerState, stateGetter, coroutineScope), view?.sectionHeader?.value_, null)
    private val footerValue =
        StateValue(g5_2.f(footerState, stateGetter, coroutineScope), view?.sectionFooter?.value_, null)

    override fun getProvider(): SectionedListController = listBinder

    override fun getListState(): ListState? = listState

    /**
     * gridPropertyState is declared below this getter. It is read only when getScreen is called,
     * and by then construction has finished.
     */
    override fun getScreen(): ButtonSet = gridPropertyState

    private val gridPropertyState =
        @Suppress("UNCHECKED_CAST")
        GridPropertyState(view?.property_, stateGetter as (Any?) -> Any?, coroutineScope)

    /**
     * Everything is skipped when the bound list view has no gridView. When only the property block
     * is missing, the three data flows at the end are still handed the new inputs.
     */
    override fun onViewBound(view: ZPListView) {
        view.gridView?.apply {
            property_?.apply {
                // The property calls use the property state's own scope, not the component's
                // coroutineScope.
                g5_2.c(gridPropertyState.draggableState, isDraggable, gridPropertyState.coroutineScope)
                gridPropertyState.inset.applySpacing(listInset)
                g5_2.c(gridPropertyState.alignment, alignment, gridPropertyState.coroutineScope)
                direction?.value?.also {
                    // The direction is wrapped as a static param inside a launched coroutine, so
                    // the flow only changes once that coroutine runs. A null direction keeps the
                    // earlier value.
                    gridPropertyState.coroutineScope.launch {
                        gridPropertyState.direction.value = o0_2.b(ZPScope.Static, it)
                    }
                }
                g5_2.c(gridPropertyState.lazyLoaded, isLazyLoaded, gridPropertyState.coroutineScope)
                g5_2.c(gridPropertyState.reversed, isReversed, gridPropertyState.coroutineScope)
                g5_2.c(gridPropertyState.stickyHeader, isStickyHeader, gridPropertyState.coroutineScope)
                g5_2.c(gridPropertyState.mainAxisCount, mainAxisCount, gridPropertyState.coroutineScope)
                g5_2.c(gridPropertyState.itemSpacing, itemSpacing, gridPropertyState.coroutineScope)
                g5_2.c(gridPropertyState.lineSpacing, lineSpacing, gridPropertyState.coroutineScope)
                // Without a scroll action, scroll enablement is left unbound.
                gridPropertyState.scrollAction.onScroll?.updateEnabled(action?.onScroll?.isEnabled)
                gridPropertyState.scrollState.updateScroll(scrollProperty)
            }
            // The data inputs come after the properties and use the component's coroutineScope.
            g5_2.c(listDataState, listData, coroutineScope)
            g5_2.c(headerState, sectionHeader, coroutineScope)
            g5_2.c(footerState, sectionFooter, coroutineScope)
        }
    }

    init {
        // This has to run after all three StateValues and gridPropertyState exist, because
        // initialisers run in declaration order.
        listBinder.setSources(listValue, headerValue, footerValue)
    }
}
