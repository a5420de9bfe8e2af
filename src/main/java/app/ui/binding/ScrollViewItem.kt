package app.ui.binding

import app.binding.ValueSource

import app.binding.InputParamBase

import androidx.camera.camera2.internal.ComponentState as d0_2
import app.component.ItemComponent
import app.scroll.ImageResolver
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
    private val presenter: d0_2
) : ListViewItem, ItemComponent {
    fun getState(): ItemDetails = state
    fun getPresenter(): d0_2 = presenter
    fun getController(): SliderBinding = sliderModel
    fun getParent(): ItemLayoutState = parent
    /**
     * Declared after the getters; getController only reads it once called, by which point
     * construction has finished.
     */
    private val sliderModel =
        ImageResolver(property, dispatchLambda, coroutineScope)

    override fun bindItem(item: ZPItem) {
        with(item.scrollView) {
            // A null scrollView or property leaves both direction and scroll state untouched.
            this?.property_?.let { property ->
                property.direction?.let {
                    val value = it.value
                    // Emitting in a new coroutine keeps bind non-suspending, so the direction may
                    // land after setScrollProperty below.
                    sliderModel.coroutineScope.launch {
                        sliderModel.directionState.emit(o0_2.b(ZPScope.Static, value))
                    }
                }
                sliderModel.scrollState.setScrollProperty(property.scrollProperty)
            }
        }
    }
}
