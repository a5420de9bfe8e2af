/*
 * Wraps a chip view as a sectioned-list source using the chip's data field. That data is resolved
 * once through stateGetter into a ValueSource and given to the controller as the item source, with
 * empty static header and footer. The property block becomes an ItemLayoutState returned by
 * getDetailState. onViewBound is empty, so rebinding changes neither the data nor the layout.
 */
package app.list

import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.SectionedListController
import app.ui.binding.ItemLayoutState
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPChipView
import com.zoho.desk.platform.proto.ui.item.ZPListView
import kotlinx.coroutines.CoroutineScope

class ChipPropertyComponent(
    view: ZPChipView?,
    private val stateGetter: Function1<ValueParam, Any>,
    private val coroutineScope: CoroutineScope,
    private val listBinder: SectionedListController,
    val itemState: ListState2?
) : DetailState, ListViewListener {

    /**
     * The cast expects a ValueSource; any other result from stateGetter throws ClassCastException
     * while the object is being built.
     */
    private val listValue = stateGetter.invoke(ValueParam(view?.data_, TypedValue())) as ValueSource

    override fun getListState(): ListState? = itemState
    override fun getProvider(): SectionedListController = listBinder
    override fun onViewBound(view: ZPListView) {}

    @Suppress("UNCHECKED_CAST")
    private val detailState: ActionSet = ItemLayoutState(view?.property_, stateGetter as (ValueParam) -> ValueSource, coroutineScope)
    override fun getDetailState(): ActionSet = detailState

    init {
        // This must follow listValue and detailState, because property initialisers and init
        // blocks run top to bottom.
        listBinder.setSources(listValue, StaticValue(null, null, null), StaticValue(null, null, null))
    }
}
