/*
 * Registers an overlap list's data and properties once at construction and ignores later view
 * bindings. The data source comes from getStateVariable with a ValueParam over the list's data_,
 * defaulting to a default-constructed TypedValue; the PropertyBinder is built from the list's
 * properties and returned by getPageConfig.
 */
package app.list

import app.binding.InputParamBase
import app.ui.binding.PropertyBinder
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.SectionedListController
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPListView
import com.zoho.desk.platform.proto.ui.item.ZPOverlapList
import kotlinx.coroutines.CoroutineScope

internal class SimpleOverlapListComponent(
    list: ZPOverlapList?,
    private val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope,
    listBinder: SectionedListController,
    private val stateHolder: ListState2
) : PageState, ListViewListener {

    private val bindingController = PropertyBinder(
        list?.property_,
        coroutineScope,
        getStateVariable
    )

    init {
        listBinder.setSources(
            data = getStateVariable(
                ValueParam(
                    variable = list?.data_,
                    defaultValue = TypedValue()
                )
            ),
            sectionHeader = StaticValue(null, null, null),
            sectionFooter = StaticValue(null, null, null)
        )
    }

    /**
     * The ListState2 holder is returned as the ListState this interface expects.
     */
    override fun getListState(): ListState = stateHolder

    private val listBinder: SectionedListController = listBinder
    override fun getProvider(): SectionedListController = listBinder

    override fun getPageConfig(): PropertyBinder = bindingController

    /**
     * Binding a new view changes nothing here, so data and properties stay as set at construction.
     */
    override fun onViewBound(view: ZPListView) {
        // do nothing
    }
}
