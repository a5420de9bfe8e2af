/*
 * Connects a chip view to the sectioned list. The chip data lives in chipData, and g5_2.f combines
 * it with stateGetter and the scope into the StateValue that init gives the controller as its item
 * source; header and footer get empty static values. The chip's properties are held in an
 * ItemLayoutState exposed by getDetailState. Each onViewBound hands the newly bound chip's data
 * and properties to this existing holder rather than building a new one.
 */
package app.list

import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.component.SectionedListController
import app.ui.binding.ItemLayoutState
import app.ui.binding.PropertyBinder
import app.ui.binding.SpacingState
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPChipView
import com.zoho.desk.platform.proto.ui.item.ZPListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class ChipComponent(
    view: ZPChipView?,
    private val stateGetter: Function1<ValueParam, Any>,
    private val coroutineScope: CoroutineScope,
    private val listBinder: SectionedListController,
    val chipState: ScopedListState?
) : DetailState, ListViewListener {

    // Missing chip data falls back to an empty static input param.
    val chipData = MutableStateFlow(view?.data_ ?: o0_2.b(ZPScope.Static, null))
    /**
     * The second argument is read from the view once, at construction, and is null when the view
     * or its data is missing.
     */
    private val listValue = StateValue(
        g5_2.f(chipData, stateGetter, coroutineScope),
        view?.data_?.value_,
        null
    )

    override fun getListState(): ListState? = chipState
    override fun getProvider(): SectionedListController = listBinder

    @Suppress("UNCHECKED_CAST")
    private val chipStateHolder = ItemLayoutState(view?.property_, stateGetter as (ValueParam) -> ValueSource, coroutineScope)

    override fun getDetailState(): ActionSet = chipStateHolder

    init {
        // This must stay after listValue and chipStateHolder, because initialisers run in
        // declaration order.
        listBinder.setSources(listValue, StaticValue(null, null, null), StaticValue(null, null, null))
    }

    /**
     * Nothing happens when the bound list view has no chipView. When the chip has no property
     * block, the data call on the next line still runs.
     */
    override fun onViewBound(view: ZPListView) {
        view.chipView?.apply {
            g5_2.c(chipData, data_, coroutineScope)
            property_?.apply {
                (chipStateHolder.listInset as SpacingState).applySpacing(listInset)
                // The launches and g5_2.c calls inside use the holder's own scope, not the
                // component's coroutineScope.
                chipStateHolder.coroutineScope.apply {
                    direction?.value?.also {
                        // Direction is wrapped as a static param and written from a launched
                        // coroutine, so the flow only changes once that coroutine runs. A null
                        // direction leaves the earlier value in place.
                        launch { (chipStateHolder.direction as MutableStateFlow<ZPInputParam?>).value = o0_2.b(ZPScope.Static, it) }
                    }
                    // In a chip build spacing holds the main axis count, axisCount the item spacing
                    // and pagingMode the line spacing.
                    g5_2.c(chipStateHolder.spacing as MutableStateFlow<ZPInputParam?>, mainAxisCount, this)
                    g5_2.c(chipStateHolder.axisCount as MutableStateFlow<ZPInputParam?>, itemSpacing, this)
                    g5_2.c(chipStateHolder.pagingMode as MutableStateFlow<ZPInputParam?>, lineSpacing, this)
                    (chipStateHolder.layoutEffect as PropertyBinder).updateScroll(scrollProperty)
                    alignment?.value?.also {
                        launch { (chipStateHolder.infiniteScroll as MutableStateFlow<ZPInputParam?>).value = o0_2.b(ZPScope.Static, it) }
                    }
                }
            }
        }
    }
}
