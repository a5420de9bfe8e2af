/*
 * Scroll view node that keeps a direction state and a PropertyBinder for scroll properties, both
 * wired to the same dispatch lambda and coroutine scope. Construction seeds both from the initial
 * property. A later bindItem pushes a changed direction into directionState and forwards scroll
 * properties to scrollState.updateScroll.
 */
package app.ui.binding

import app.binding.ValueSource

import app.binding.InputParamBase

import androidx.camera.camera2.internal.ComponentState
import app.component.ItemComponent
import app.binding.ItemNode
import app.binding.StateValue
import app.binding.ValueParam
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPScrollViewProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollViewItem(
    override val key: String,
    private val state: ItemDetails,
    private val parent: ItemLayoutState,
    property: ZPScrollViewProperty,
    dispatchLambda: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope,
    private val presenter: ComponentState
) : ItemNode, ItemComponent {
    override fun getState(): ItemDetails = state
    fun getPresenter(): ComponentState = presenter
    fun getController(): PropertyBinder = scrollState
    fun getParent(): ItemLayoutState = parent
    /**
     * Declared after the getters; getController only reads it once called, by which point
     * construction has finished. The direction defaults to horizontal.
     */
    private val scope = coroutineScope
    /**
     * The enum's raw value is stored, not the enum itself.
     */
    private val directionState = e6_2.a((property.direction ?: ZPDirection.horizontal).value, ZPScope.Static)
    /**
     * direction is a StateValue wrapper around what g5_2.f derives from directionState, built with
     * two null arguments.
     */
    val direction: ValueSource = StateValue(g5_2.f(directionState, dispatchLambda, coroutineScope), null, null)
    /**
     * The dispatch lambda is reinterpreted to accept ValueParam so PropertyBinder can call it.
     */
    @Suppress("UNCHECKED_CAST")
    val scrollState = PropertyBinder(property.scrollProperty, dispatchLambda as (ValueParam) -> Any?, coroutineScope)

    /**
     * Nothing happens when scrollView or its property_ is null.
     */
    override fun bindItem(item: ZPItem) {
        with(item.scrollView) {
            this?.property_?.let { property ->
                property.direction?.let {
                    val value = it.value
                    // The emit is launched, so updateScroll below may run before the new direction
                    // reaches directionState.
                    scope.launch {
                        directionState.emit(o0_2.b(ZPScope.Static, value))
                    }
                }
                scrollState.updateScroll(property.scrollProperty)
            }
        }
    }
}
