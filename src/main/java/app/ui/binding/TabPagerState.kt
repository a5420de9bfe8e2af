/*
 * Binds a pager item to a PagerController. The pager's data and selected position are held in
 * MutableStateFlows, each wrapped as a ValueSource through g5_2.f, and the data source is handed
 * to the controller during construction. Later bindItem calls push new params into those same
 * flows, so the sources built at construction stay valid. The input view strategy is taken from
 * the pager's inputViewType once, at construction, and is not changed by bindItem.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.ColorParam
import app.binding.StateValue
import app.binding.ValueSource
import app.callback.PagerCallback
import app.component.ItemComponent
import app.list.EmptyOptions
import app.list.MethodInputSpec
import app.list.TypeInputSpec
import app.pager.PagerController
import app.snapshot.Handler2
import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class TabPagerState(
    override val key: String,
    val pagerController: PagerController,
    val pager: ZPPager,
    override val itemBinder: ItemLayoutState,
    override val screenState: ItemDetails,
    val stateVariableGetter: (ColorParam) -> ValueSource<*>,
    val coroutineScope: CoroutineScope,
    override val sliderLabelHolder: ComponentState,
) : ItemGroup<ZPPager>, ItemComponent<ZPPager> {

    val data: MutableStateFlow<ZPInputParam>

    val inputViewStrategy: W5_2

    override val tabViewKey: String?
    override val tabSelectionState: Handler2

    val selectedPosition: MutableStateFlow<ZPInputParam>

    override val selectedPositionState: ValueSource<*>

    override fun bindItem(item: ZPItem) {
        // An item without a pager leaves both flows unchanged.
        val pager = item.pager ?: return
        g5_2.c(data, pager.data_, coroutineScope)
        g5_2.c(selectedPosition, pager.selectedPosition, coroutineScope)
    }

    init {
        data = MutableStateFlow(pager.data_ ?: o0_2.b(ZPScope.Static, null))
        val dataState = StateValue(g5_2.f(data, stateVariableGetter, coroutineScope), pager.data_?.value_, null)

        // A method id takes precedence over an input type.
        inputViewStrategy = pager.inputViewType
            ?.takeIf {
                // An inputViewType with neither field set is treated like a missing one and falls
                // through to EmptyOptions.DEFAULT_OPTIONS.
                it.inputType != null || it.methodId != null
            }?.run {
                when {
                    methodId != null -> MethodInputSpec(methodId.orEmpty())
                    else -> inputType?.let { TypeInputSpec(it) }
                }
            } ?: EmptyOptions.DEFAULT_OPTIONS

        tabViewKey = pager.tabViewKey
        tabSelectionState = Handler2()

        // With no selectedPosition in the model, the flow starts from a static param of 0.
        selectedPosition = MutableStateFlow(pager.selectedPosition ?: o0_2.b(ZPScope.Static, 0))
        selectedPositionState = StateValue(
            g5_2.f(selectedPosition, stateVariableGetter, coroutineScope),
            pager.selectedPosition?.value_,
            null
        )

        // The controller gets its callback before bindData hands it the data source.
        pagerController.callback = PagerCallback(this)
        pagerController.bindData(dataState)
    }
}
