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
 * Builds the list component matching the view kind this ZPListView carries, and forwards later
 * list-view items to it.
 */
class KeyedListItemBinder(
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

    /**
     * run makes cardView, gridView and the rest refer to the view's members.
     * this@KeyedListItemBinder hands the binder itself to the renderer.
     */
    private val viewOutput = view.run {
        val itemRenderer = ItemListRenderer(
            this@KeyedListItemBinder,
            processor,
            generationData,
        )

        // The first non-null kind wins in this order: card, overlap, chip, grid. The else branch
        // also runs when defaultListView is null; its adapters then get null data and
        // DefaultListBinder gets null inputs.
        when {
            cardView != null -> {
                val adapterState =
                    ScopedListState(
                    data = cardView?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                // Single-adapter kinds pass null for header and footer to itemRenderer.
                CardListComponent(
                    cardView = cardView,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    adapterState = adapterState,
                    listBinder = itemRenderer(null, adapterState, null),
                )
            }

            overlapList != null -> {
                val adapterState =
                    ScopedListState(
                    data = overlapList?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                OverlapListComponent(
                    overlapList = overlapList,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    adapterState = adapterState,
                    listBinder = itemRenderer(null, adapterState, null),
                )
            }

            chipView != null -> {
                val adapterState =
                    ScopedListState(
                    data = chipView?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                ChipComponent(
                    chipView = chipView,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    adapterState = adapterState,
                    listBinder = itemRenderer(null, adapterState, null),
                )
            }

            gridView != null -> {
                val adapterState =
                    ScopedListState(
                    data = gridView?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                val sectionHeaderState =
                    ScopedListState(
                    data = gridView?.sectionHeaderAdapter,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                val sectionFooterState =
                    ScopedListState(
                    data = gridView?.sectionFooterAdapter,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )


                // The renderer gets header, adapter and footer in that order. These are the same
                // instances given to the component, so both share one state.
                GridComponent(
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
                // Header and footer adapters are built even when the view has no sections; they
                // then get null data.
                val adapterState =
                    ScopedListState(
                    data = defaultListView?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                val sectionHeaderState =
                    ScopedListState(
                    data = defaultListView?.sectionHeaderAdapter,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                val sectionFooterState =
                    ScopedListState(
                    data = defaultListView?.sectionFooterAdapter,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                DefaultListBinder(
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
     * This is the same object as viewOutput; base exposes it.
     */
    private val listOutput: StateBindingHolder = viewOutput

    override val base: StateBindingHolder
        get() = listOutput

    /**
     * Only items with a listView are forwarded. Components that are not a ListViewListener get
     * nothing. For DefaultListBinder, this pushes the new property and data.
     */
    override fun bindItem(item: ZPItem) {
        val view = item.listView ?: return
        (viewOutput as? ListViewListener)?.onViewBound(view)
    }
}
