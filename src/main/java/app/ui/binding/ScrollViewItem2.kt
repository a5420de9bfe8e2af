/*
 * Exposes a scroll view as an ItemComponent by returning its constructor arguments as key, parent,
 * parent state and context. The scroll handler is built once from the initial ZPScrollViewProperty
 * by r_2. bindItem has an empty body, so rebinding to another ZPItem changes none of this state.
 */
package app.ui.binding

import app.resolve.DispatchLambda
import app.component.ItemComponent
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPScrollViewProperty
import androidx.camera.camera2.internal.ComponentState
import androidx.work.r_2
import kotlinx.coroutines.CoroutineScope

class ScrollViewItem2(
    private val key4: String?,
    private val stackProperty: ItemDetails,
    private val owner: ItemLayoutState,
    property: ZPScrollViewProperty,
    dispatch: DispatchLambda,
    coroutineScope: CoroutineScope,
    private val scope: ComponentState
) : ScrollViewData, ItemComponent {

    override val context: ComponentState
        get() = this.scope
    override val parentState: ItemDetails
        get() = this.stackProperty
    /**
     * Built once during construction, from the property passed then.
     */
    override val scrollHandler: SliderBinding = r_2(
        property,
        dispatch,
        coroutineScope
    )

    override val parent: ItemLayoutState
        get() = this.owner
    override val key: String?
        get() = this.key4

    override fun bindItem(item: ZPItem) {
    }
}
