/*
 * Builds the list component for one list item, in the same dispatch order as KeyedListItemBinder.
 * Here the adapter states are ListState2 objects made without a coroutine scope, and each branch
 * builds a different set of components. Card, overlap and chip views get a single item adapter
 * state. The grid and the fallback default list get header, item and footer states, and the same
 * objects are given to the item renderer. In the fallback case the component is a
 * SectionListBinder, whose onViewBound is empty, so bindItem has no effect there.
 */
package app.list

import androidx.camera.camera2.internal.ComponentState
import app.binding.ViewStateGenerationData
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPListView
import app.component.ItemComponent
import render.ItemListRenderer
import app.ui.binding.ItemDetails
import app.ui.binding.ItemLayoutState
import app.ui.binding.ItemListProcessor

class SimpleListItemBinder(
    override val key: String,
    val stateValue: ItemDetails,
    val stateOutput: ItemLayoutState,
    view: ZPListView,
    processor: ItemListProcessor,
    generationData: ViewStateGenerationData,
    val viewState: ComponentState,
) : ItemComponent, ExtendedContent {

    override fun getState(): ItemDetails = stateValue

    /**
     * These are read once from generationData and used by viewOutput below, so they must be
     * declared before it.
     */
    private val getStateVariable = generationData.getStateVariable
    private val setStateVariable = generationData.invokeMethodCall
    private val coroutineScope = generationData.coroutineScope

    /**
     * The first non-null of cardView, overlapList, chipView and gridView decides the component.
     * Otherwise a SectionListBinder is built from defaultListView, even when that is null.
     */
    private val viewOutput: ProviderHolder = view.run {
        val itemRenderer = ItemListRenderer(
            this@SimpleListItemBinder,
            processor,
            generationData,
        )

        when {
            cardView != null -> {
                // ListState2 takes only the adapter and getStateVariable, unlike the
                // ScopedListState used by KeyedListItemBinder.
                val adapterState =
                    ListState2(
                    adapter = cardView?.adapter_,
                    getStateVariable = getStateVariable
                )

                CardComponent(
                    view = cardView,
                    stateGetter = getStateVariable,
                    coroutineScope = coroutineScope,
                    listBinder = itemRenderer(null, adapterState, null),
                    itemState = adapterState,
                )
            }

            // The overlap branch keeps the single-adapter shape: null header and footer in the
            // renderer, and the adapter state given as stateHolder.
            overlapList != null -> {
                val adapterState =
                    ListState2(
                    adapter = overlapList?.adapter_,
                    getStateVariable = getStateVariable
                )

                SimpleOverlapListComponent(
                    list = overlapList,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    listBinder = itemRenderer(null, adapterState, null),
                    stateHolder = adapterState,
                )
            }

            // The chip branch passes its adapter state as itemState, and the same object goes to
            // the renderer.
            chipView != null -> {
                val adapterState =
                    ListState2(
                    adapter = chipView?.adapter_,
                    getStateVariable = getStateVariable
                )

                ChipPropertyComponent(
                    view = chipView,
                    stateGetter = getStateVariable,
                    coroutineScope = coroutineScope,
                    listBinder = itemRenderer(null, adapterState, null),
                    itemState = adapterState,
                )
            }

            // Grid views carry section header and footer adapters, so three states are built here.
            gridView != null -> {
                val adapterState =
                    ListState2(
                    adapter = gridView?.adapter_,
                    getStateVariable = getStateVariable
                )

                val sectionHeaderState =
                    ListState2(
                    adapter = gridView?.sectionHeaderAdapter,
                    getStateVariable = getStateVariable
                )

                val sectionFooterState =
                    ListState2(
                    adapter = gridView?.sectionFooterAdapter,
                    getStateVariable = getStateVariable
                )

                // GridListBinder takes the header state as screenState and the footer state as
                // sectionState. The renderer gets them in header, item, footer order.
                GridListBinder(
                    view = gridView,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    screenState = sectionHeaderState,
                    listState = adapterState,
                    sectionState = sectionFooterState,
                    listBinder = itemRenderer(
                        sectionHeaderState,
                        adapterState,
                        sectionFooterState
                    ),
                )
            }

            else -> {
                // For the fallback, all three adapters come from defaultListView and are null when
                // it is null.
                val adapterState =
                    ListState2(
                    adapter = defaultListView?.adapter_,
                    getStateVariable = getStateVariable
                )

                val sectionHeaderState =
                    ListState2(
                    adapter = defaultListView?.sectionHeaderAdapter,
                    getStateVariable = getStateVariable
                )

                val sectionFooterState =
                    ListState2(
                    adapter = defaultListView?.sectionFooterAdapter,
                    getStateVariable = getStateVariable
                )


                // SectionListBinder.onViewBound is empty, so bindItem below changes nothing for
                // lists built in this branch.
                SectionListBinder(
                    sectionHeader = defaultListView?.sectionHeader,
                    sectionFooter = defaultListView?.sectionFooter,
                    listData = defaultListView?.data_,
                    initialProperty = defaultListView?.property_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    headerAdapterBinding = sectionHeaderState,
                    adapterBinding = adapterState,
                    footerAdapterBinding = sectionFooterState,
                    listBinder = itemRenderer(
                        sectionHeaderState,
                        adapterState,
                        sectionFooterState
                    ),
                )
            }
        }
    }

    /**
     * Returns viewOutput itself, the same object that bindItem casts.
     */
    override fun getBase(): ProviderHolder = viewOutput

    /** As in KeyedListItemBinder: a newer list view is handed to the component built above. */
    override fun bindItem(item: ZPItem) {
        // An item whose listView is null is ignored, and nothing is forwarded.
        val view = item.listView ?: return
        (viewOutput as? ListViewListener)?.onViewBound(view)
    }
}
