/*
 * Connects an overlap list view's data and overlap properties to binding state. Construction seeds
 * dataFlow from the list's data_ and registers a StateValue over it as the controller's data
 * source, while the PropertyBinder returned by getPageConfig holds the properties. onViewBound
 * hands new data with dataFlow to g5_2.c, then updates overlap size, percent and direction and
 * records which overlap measure is in use.
 */
package app.list

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import app.component.SectionedListController
import app.ui.binding.PropertyBinder
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPListView
import com.zoho.desk.platform.proto.ui.item.ZPOverlapList
import com.zoho.platform.data.state.property.list.OverlapSizeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class OverlapListComponent(
    list: ZPOverlapList?,
    private val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope,
    listBinder: SectionedListController,
    private val stateHolder: ScopedListState,
) : PageState,
    ListViewListener {

    /**
     * Falls back to o0_2.b(ZPScope.Static, null) when the list or its data_ is null; it must be
     * initialized before init reads it.
     */
    private val dataFlow = MutableStateFlow(list?.data_ ?: o0_2.b(ZPScope.Static, null))

    init {
        // Uses the constructor parameter listBinder; the section header and footer get StaticValue
        // built from nulls.
        listBinder.setSources(
            data = StateValue(
                g5_2.f(dataFlow, getStateVariable, coroutineScope),
                list?.data_?.value_,
                null
            ),
            sectionHeader = StaticValue(null, null, null),
            sectionFooter = StaticValue(null, null, null)
        )
    }

    private val bindingController = PropertyBinder(list?.property_, coroutineScope, getStateVariable)

    override fun getListState(): ListState = stateHolder

    private val listBinder: SectionedListController = listBinder
    override fun getProvider(): SectionedListController = listBinder

    override fun getPageConfig(): PropertyBinder = bindingController

    override fun onViewBound(view: ZPListView) {
        // Nothing happens without an overlap list; data is handled before the property check, so
        // it still updates when property_ is null.
        val overlapListView = view.overlapList ?: return
        g5_2.c(dataFlow, overlapListView.data_, coroutineScope)
        val overlapProperty = overlapListView.property_ ?: return
        bindingController.run {
            // The overlap build keeps the direction flow in third, overlap size in fifth and overlap
            // percent in seventh.
            g5_2.c(fifth as MutableStateFlow<ZPInputParam>, overlapProperty.overlapSize, coroutineScope)
            g5_2.c(seventh as MutableStateFlow<ZPInputParam>, overlapProperty.overlapPercent, coroutineScope)
            // Direction is emitted only when present, inside a launched coroutine because emit is
            // a suspend function.
            overlapProperty.direction?.value?.let {
                coroutineScope.launch {
                    (third as MutableStateFlow<ZPInputParam?>).emit(o0_2.b(ZPScope.Static, it))
                }
            }

            when {
                // Only one branch runs: a set overlapSize wins, so with both size and percent
                // present only OVERLAP_SIZE is emitted, and with neither, overlapSizeInfo receives
                // nothing.
                overlapProperty.overlapSize != null -> {
                    coroutineScope.launch {
                        overlapSizeInfo().emit(OverlapSizeInfo.OVERLAP_SIZE)
                    }
                }

                overlapProperty.overlapPercent != null -> {
                    coroutineScope.launch {
                        overlapSizeInfo().emit(OverlapSizeInfo.OVERLAP_PERCENT)
                    }
                }
            }
        }

    }

}
