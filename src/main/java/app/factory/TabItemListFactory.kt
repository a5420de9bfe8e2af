package app.factory

import app.binding.ViewStateGenerationData
import app.component.TabItemList
import app.ui.binding.ItemListProcessor
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the item list of a tab view from its tab item: each tab's item states are built by
 * [processor] from the tab item, and a tab's select and deselect methods go to the screen's method
 * call. [owner] and [kind] tell which tab view state asked for it.
 */
class TabItemListFactory(
    private val processor: ItemListProcessor,
    private val data: ViewStateGenerationData,
    private val owner: Any,
    private val kind: Int,
) : (ZPItem?) -> TabItemList {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: ZPItem?): TabItemList = TabItemList(
        item,
        { items, states, params, args ->
            processor(items as List<ZPItem>, states as MutableMap<String, Any?>, params as Map<String, MutableStateFlow<TypedValue?>?>, args)
        },
        { request -> data.invokeMethodCall?.invoke(request); null },
        data.coroutineScope,
        { _: Any?, _: Any? -> },
        data.setValue,
    )
}
