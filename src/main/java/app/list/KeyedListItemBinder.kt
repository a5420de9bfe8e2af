/*
 * Builds and keeps the list component for one list item. At construction the ZPListView is checked
 * for a card, overlap, chip or grid view, in that order, and falls back to the default list view.
 * Each branch creates ScopedListState objects for its adapters and passes the same objects both to
 * the component and to one call of the item renderer. The result is stored as a ProviderHolder and
 * returned by getBase. bindItem later forwards a newer list view to that component only if the
 * component implements ListViewListener; otherwise the new view is dropped.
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

class KeyedListItemBinder(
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
     * These are read once from generationData. viewOutput below uses them, so they must be
     * declared before it.
     */
    private val getStateVariable = generationData.getStateVariable
    private val setStateVariable = generationData.invokeMethodCall
    private val coroutineScope = generationData.coroutineScope

    /**
     * The when takes the first non-null view in order, so a view with both cardView and gridView
     * set becomes a card component. The else branch runs even when defaultListView is null and
     * then passes null adapters and params down.
     */
    private val viewOutput: ProviderHolder = view.run {
        // One renderer is made for each item binder and receives this binder. Each branch calls it
        // with header, item and footer states, passing null for any side that kind of view lacks.
        val itemRenderer = ItemListRenderer(
            this@KeyedListItemBinder,
            processor,
            generationData,
        )

        when {
            cardView != null -> {
                // Card, overlap and chip views get only an item adapter state. The renderer's
                // header and footer slots are null for them.
                val adapterState =
                    ScopedListState(
                    adapter = cardView?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                CardListComponent(
                    view = cardView,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    listBinder = itemRenderer(null, adapterState, null),
                    stateHolder = adapterState,
                )
            }

            // The overlap list takes the same single-adapter shape as the card branch, but under
            // the parameter name list.
            overlapList != null -> {
                val adapterState =
                    ScopedListState(
                    adapter = overlapList?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                OverlapListComponent(
                    list = overlapList,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope,
                    listBinder = itemRenderer(null, adapterState, null),
                    stateHolder = adapterState,
                )
            }

            // The chip component receives its adapter state as chipState, and the same object goes
            // to the renderer.
            chipView != null -> {
                val adapterState =
                    ScopedListState(
                    adapter = chipView?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                ChipComponent(
                    view = chipView,
                    stateGetter = getStateVariable,
                    coroutineScope = coroutineScope,
                    listBinder = itemRenderer(null, adapterState, null),
                    chipState = adapterState,
                )
            }

            // Grid is the only non-default kind with section header and footer adapters. The same
            // three states go to GridComponent as leading, list and trailing states, and to the
            // renderer.
            gridView != null -> {
                val adapterState =
                    ScopedListState(
                    adapter = gridView?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                val sectionHeaderState =
                    ScopedListState(
                    adapter = gridView?.sectionHeaderAdapter,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                val sectionFooterState =
                    ScopedListState(
                    adapter = gridView?.sectionFooterAdapter,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )


                GridComponent(
                    view = gridView,
                    stateGetter = getStateVariable,
                    coroutineScope = coroutineScope,
                    leadingState = sectionHeaderState,
                    listState = adapterState,
                    trailingState = sectionFooterState,
                    listBinder = itemRenderer(
                        sectionHeaderState,
                        adapterState,
                        sectionFooterState
                    ),
                )
            }

            else -> {
                // The default list also passes its section header, section footer, data and
                // property params. This lets DefaultListBinder replace them later in onViewBound.
                val adapterState =
                    ScopedListState(
                    adapter = defaultListView?.adapter_,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                val sectionHeaderState =
                    ScopedListState(
                    adapter = defaultListView?.sectionHeaderAdapter,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                val sectionFooterState =
                    ScopedListState(
                    adapter = defaultListView?.sectionFooterAdapter,
                    getStateVariable = getStateVariable,
                    coroutineScope = coroutineScope
                )

                DefaultListBinder(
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
     * This is the same object as viewOutput. getBase returns this field, while bindItem casts
     * viewOutput.
     */
    private val listOutput: ProviderHolder = viewOutput

    override fun getBase(): ProviderHolder = listOutput

    override fun bindItem(item: ZPItem) {
        // Items without a listView are ignored. Of the components built above, DefaultListBinder
        // implements ListViewListener and receives the new view.
        val view = item.listView ?: return
        (viewOutput as? ListViewListener)?.onViewBound(view)
    }
}
