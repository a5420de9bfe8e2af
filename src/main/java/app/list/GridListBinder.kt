/*
 * Connects a grid view to the list screen. At construction it resolves the view's list data,
 * section header and section footer through getStateVariable, each with an empty TypedValue as
 * default. It passes those three sources to the shared SectionedListController and builds a
 * GridPropertyState from the view's property. After that, the getters return the property state,
 * the controller and listState, and onViewBound does nothing.
 */
package app.list

import app.binding.ValueParam
import app.binding.ValueSource
import app.component.SectionedListController
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPGridView
import com.zoho.desk.platform.proto.ui.item.ZPListView
import kotlinx.coroutines.CoroutineScope

class GridListBinder(
    view: ZPGridView?,
    private val getStateVariable: (ValueParam) -> ValueSource,
    private val coroutineScope: CoroutineScope,
    private val listBinder: SectionedListController,
    screenState: ListState2,
    private val listState: ListState2,
    sectionState: ListState2
) : ScreenContent, ListViewListener {

    private val propertyBinder: GridPropertyState

    init {
        // A null view still produces three lookups, each with a null param and an empty TypedValue
        // default.
        val data = getStateVariable(ValueParam(view?.listData, TypedValue()))
        val header = getStateVariable(ValueParam(view?.sectionHeader, TypedValue()))
        val footer = getStateVariable(ValueParam(view?.sectionFooter, TypedValue()))
        // The lookup is handed to GridPropertyState as (Any?) -> Any? through an unchecked cast,
        // and the annotation silences that warning.
        @Suppress("UNCHECKED_CAST")
        propertyBinder = GridPropertyState(view?.property_, getStateVariable as (Any?) -> Any?, coroutineScope)
        listBinder.setSources(data, header, footer)
    }

    /**
     * The grid's property state stands in as the screen's button set.
     */
    override fun getScreen(): ButtonSet = propertyBinder
    override fun getProvider(): SectionedListController = listBinder
    override fun getListState(): ListState = listState
    override fun onViewBound(view: ZPListView) {}
}
