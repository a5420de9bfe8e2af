/*
 * Represents a separator as an item that its owner item styles. The constructor picks dash, dot or
 * line state, depending on which the view sets. Its direction is held in a flow that
 * directionState is built from. On rebinding, bindItem passes the new separator properties to the
 * existing separator state and emits the new direction into the same flow. Renderers therefore see
 * updates without a new item.
 */
package app.ui.binding

import app.binding.InputParamBase

import com.google.android.gms.internal.mlkit_vision_barcode.e6_2

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import app.component.ItemComponent
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeparatorItem(override val key: String, parent: ItemLayoutState, val owner: ItemState, item: ZPSeparatorView, dispatchLambda: (InputParamBase) -> ValueSource, scope: CoroutineScope, directionHolder: androidx.camera.camera2.internal.ComponentState) : ItemBase, ItemComponent, app.binding.ItemNode {
    val parent: ItemLayoutState = parent
    private val scope: CoroutineScope = scope
    val directionHolder = directionHolder

    /**
     * Dash takes precedence over dot, and dot over line; when neither dash nor dot is set, line is
     * used even if it is null.
     */
    private val separatorData: SeparatorHolder = when {
        item.dash != null -> DashSeparatorState(item.dash, dispatchLambda, scope)
        item.dot != null -> DotSeparatorState(item.dot, dispatchLambda, scope)
        else -> SeparatorBinding(item.line, dispatchLambda, scope)
    }

    val separator: SeparatorHolder = separatorData

    /** The style of the item that holds this separator. */
    fun style(): ItemState = owner

    /** The renderers draw the separator item with its style. */
    override fun getState(): ItemDetails = owner

    /**
     * With no direction, it is horizontal, in the static scope.
     */
    val direction = e6_2.a((item.direction ?: ZPDirection.horizontal).value, ZPScope.Static)

    /**
     * Built from the direction flow, so each later emission into direction reaches this source.
     */
    val directionState: ValueSource = StateValue(g5_2.f(direction, dispatchLambda, scope), null, null)

    override fun bindItem(item: ZPItem) {
        // An item without a separator view leaves the state unchanged.
        val property = item.separatorView ?: return
        (separatorData as SeparatorInterfaceData).bind(property)
        // A rebind without a direction resets to horizontal, rather than keeping the previous
        // direction.
        val value = (property.direction ?: ZPDirection.horizontal).value
        // The emit runs in the scope's coroutine, so directionState may change only after bindItem
        // has returned.
        scope.launch {
            direction.emit(o0_2.b(ZPScope.Static, value))
        }
    }
}
