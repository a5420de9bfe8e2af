/*
 * Holds the state of a separator item. It picks one border implementation from the separator
 * view's dash, dot or line setting and resolves the direction through the host. Nothing is
 * refreshed afterwards, because updateItem is empty.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import app.resolve.DispatchLambda
import app.binding.ValueBinding
import app.binding.ValueParam
import app.ui.binding.ItemBinding

class SeparatorItem2(
    override val key: String,
    override val sizeState: ItemNode,
    override val styleBinding: ComponentState,
    separatorView: ZPSeparatorView,
    host: DispatchLambda,
    override val itemState: ComponentState,
) : SeparatorItem, ItemBinding {

    /**
     * Dash wins over dot, and dot wins over line, when more than one is set; line is used
     * otherwise, even when it is null.
     */
    private val border: Any = when {
        separatorView.dash != null -> DashSeparatorViewState(separatorView.dash, host, null)
        separatorView.dot != null -> SeparatorState(separatorView.dot, host, null)
        else -> SeparatorBase(separatorView.line, host, null)
    }

    /**
     * Direction resolves with a default int value of 0 when separatorView.direction is null.
     */
    override val valueState: ValueBinding = host.resolve(
        ValueParam(
            separatorView.direction?.let { o0_2.b(ZPScope.Static, it.value) },
            TypedValue(intValue = 0)
        )
    )

    /**
     * The cast runs on every read and throws ClassCastException if the chosen border does not
     * implement BorderState.
     */
    override val borderState: BorderState
        get() = border as BorderState

    override fun updateItem(item: ZPItem) {
    }
}
