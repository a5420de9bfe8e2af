/*
 * Wraps a card view as a sectioned-list source. The card's list data is resolved once through
 * stateGetter into a ValueSource and handed to the controller as the item source, with empty
 * static values for header and footer. The property block becomes an ItemLayoutState returned by
 * getLayout, and onViewBound is empty, so later binds leave both unchanged.
 */
package app.list

import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.SectionedListController
import app.ui.binding.ItemLayoutState
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPCardView
import com.zoho.desk.platform.proto.ui.item.ZPListView
import kotlinx.coroutines.CoroutineScope

class CardComponent(
    view: ZPCardView?,
    private val stateGetter: Function1<ValueParam, Any>,
    private val coroutineScope: CoroutineScope,
    private val listBinder: SectionedListController,
    val itemState: ListState2?
) : LayoutState, ListViewListener {

    /**
     * The cast expects stateGetter to return a ValueSource here; any other result throws
     * ClassCastException during construction.
     */
    private val listValue = stateGetter.invoke(ValueParam(view?.listData, TypedValue())) as ValueSource

    override fun getListState(): ListState? = itemState
    override fun getProvider(): SectionedListController = listBinder
    override fun onViewBound(view: ZPListView) {}

    @Suppress("UNCHECKED_CAST")
    private val layout: ActionBarState = ItemLayoutState(view?.property_, stateGetter as (ValueParam) -> ValueSource, coroutineScope)
    override fun getLayout(): ActionBarState = layout

    init {
        // This runs after listValue and layout exist, because Kotlin runs initialisers and init
        // blocks in declaration order.
        listBinder.setSources(listValue, StaticValue(null, null, null), StaticValue(null, null, null))
    }
}
