/*
 * Builds the state behind one pager item. At construction it turns the pager's data and
 * selected-position params into ValueSources through getStateVariable, and it picks the adapter
 * spec from the pager's input view type. Every property is a val set once in init, and bindItem is
 * empty, so a later item update changes none of them.
 */
package app.ui.binding

import app.component.ItemComponent
import app.list.EmptyOptions
import app.list.MethodInputSpec
import app.list.TypeInputSpec
import app.binding.ItemNode
import app.binding.ValueParam
import app.binding.ValueSource
import androidx.camera.camera2.internal.ComponentState
import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPPager
import kotlinx.coroutines.CoroutineScope
internal class PagerItemState(
    override val key: String,
    val pager: ZPPager,
    val container: ItemLayoutState,
    val owner: ItemDetails,
    val getStateVariable: (ValueParam) -> Any?,
    val coroutineScope: CoroutineScope,
    val host: ComponentState
) : ItemNode, ItemComponent {

    override fun getState(): ItemDetails = owner

    val adapter: W5_2

    val tabViewKey: String

    val selectedPositionState: ValueSource

    val dataState: ValueSource

    init {
        val dataStatic = pager.data_
        // The cast throws ClassCastException at construction if getStateVariable returns null or
        // anything other than a ValueSource; the same holds for the selected position below.
        val dataValue = getStateVariable(ValueParam(dataStatic, TypedValue())) as ValueSource

        val inputTypeFactory = pager.inputViewType
        val adapterOptions: W5_2 = EmptyOptions.DEFAULT_OPTIONS

        // methodId is checked before inputType. With methodId "list" and an inputType both set,
        // the result is MethodInputSpec("list"); with only inputType it is TypeInputSpec; with
        // neither, or no inputViewType, it is EmptyOptions.DEFAULT_OPTIONS.
        val adapter = if (inputTypeFactory == null || (inputTypeFactory.inputType == null && inputTypeFactory.methodId == null)) {
            adapterOptions
        } else if (inputTypeFactory.methodId != null) {
            MethodInputSpec(inputTypeFactory.methodId ?: "")
        } else if (inputTypeFactory.inputType != null) {
            TypeInputSpec(inputTypeFactory.inputType!!)
        } else {
            adapterOptions
        }

        this.adapter = adapter
        tabViewKey = pager.tabViewKey

        val selectedPosition = pager.selectedPosition
        selectedPositionState = getStateVariable(ValueParam(selectedPosition, TypedValue())) as ValueSource
        // The pager's data, for the adapter to pick each page's screen from.
        dataState = dataValue
    }

    override fun bindItem(item: ZPItem) {
    }
}
