package app.list

import androidx.camera.camera2.internal.d0_2
import app.binding.ViewStateGenerationData
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPListView
import app.list.ExtendedContent
import render.ItemListRenderer
import app.ui.binding.ItemDetails
import app.ui.binding.ItemLayoutState
import app.ui.binding.ItemListProcessor

/**
 * Same dispatch as KeyedListItemBinder, but it uses ListState2 adapters and different components.
 * The default branch builds a SectionListBinder.
 */
class SimpleListItemBinder(
    override val key: String,
    override val stateValue: ItemDetails,
    override val stateOutput: ItemLayoutState,
    view: ZPListView,
    processor: ItemListProcessor,
    generationData: ViewStateGenerationData,
    override val viewState: d0_2,
) : ItemComponent, ExtendedContent {

    private val getStateVariable = generationData.getStateVariable
    private val setStateVariable = generationData.invokeMethodCall
    private val coroutineScope = generationData.coroutineScope

    private val viewOutput = view.run {
        val itemRenderer = ItemListRenderer(
            this@SimpleListItemBinder,
            processor,
            generationData,
        )

        // The first non-null kind wins in this order: card, overlap, chip, grid; every other view
        // falls to the else branch.
        when {
            cardView != null -> {
                // ListState2 is built without a coroutine scope, unlike ScopedListState.
                val adapterState =
                    ListState2(
                    data = cardView?.adapter_,
                    getStateVariable = getStateVariable
                )

                CardComponent(
                    cardView = cardView,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    adapterState = adapterState,
                    listBinder = itemRenderer(null, adapterState, null),
                )
            }

            overlapList != null -> {
                val adapterState =
                    ListState2(
                    data = overlapList?.adapter_,
                    getStateVariable = getStateVariable
                )

                SimpleOverlapListComponent(
                    overlapList = overlapList,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    adapterState = adapterState,
                    listBinder = itemRenderer(null, adapterState, null),
                )
            }

            chipView != null -> {
                val adapterState =
                    ListState2(
                    data = chipView?.adapter_,
                    getStateVariable = getStateVariable
                )

                ChipPropertyComponent(
                    chipView = chipView,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    adapterState = adapterState,
                    listBinder = itemRenderer(null, adapterState, null),
                )
            }

            gridView != null -> {
                val adapterState =
                    ListState2(
                    data = gridView?.adapter_,
                    getStateVariable = getStateVariable
                )

                val sectionHeaderState =
                    ListState2(
                    data = gridView?.sectionHeaderAdapter,
                    getStateVariable = getStateVariable
                )

                val sectionFooterState =
                    ListState2(
                    data = gridView?.sectionFooterAdapter,
                    getStateVariable = getStateVariable
                )

                // The renderer takes header, adapter and footer in that order, and shares these
                // instances with the component.
                GridListBinder(
                    gridView = gridView,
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

            else -> {
                val adapterState =
                    ListState2(
                    data = defaultListView?.adapter_,
                    getStateVariable = getStateVariable
                )

                val sectionHeaderState =
                    ListState2(
                    data = defaultListView?.sectionHeaderAdapter,
                    getStateVariable = getStateVariable
                )

                val sectionFooterState =
                    ListState2(
                    data = defaultListView?.sectionFooterAdapter,
                    getStateVariable = getStateVariable
                )


                // Header, footer, list data and the initial property are read once from this view,
                // at construction.
                SectionListBinder(
                    sectionHeader = defaultListView?.sectionHeader,
                    sectionFooter = defaultListView?.sectionFooter,
                    listData = defaultListView?.listData,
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
     * base exposes the component built above.
     */
    override val base: StateBindingHolder
        get() = viewOutput

    override fun bindItem(item: ZPItem) {
    }
}
