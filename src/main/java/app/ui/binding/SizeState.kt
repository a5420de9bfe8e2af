/*
 * Keeps the size and layout state of an item. Width, height and their min and max bounds are
 * SizeData, padding and margin are SpacingState, and weight, position and both priorities are
 * flows, some with StateValue wrappers. The constructor builds everything from one ZPItemSize and
 * uses topLeft or none wherever an entry is absent. applySize later writes a newer ZPItemSize into
 * those same holders, so existing readers see the change. The overridden getters each return one
 * of these holders, and setInfiniteScroll writes the visibleState flag.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.N5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAlignment
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPSize.ZPItemSizeType
import k8.G_2
import n8.c0_2
import properties.ImageResolver
import u0.b0_2
import u0.d_2
import u0.i0_2

class SizeState(
    size: ZPItemSize?,
    getStateVariable: (ZPInputParam) -> Any?,
    coroutineScope: G_2,
) : ItemLayoutState(size, getStateVariable, coroutineScope) {
    private val getStateVariable3: (ZPInputParam) -> Any? = getStateVariable
    val scope = coroutineScope
    /**
     * Weight is taken from the size as given, or becomes a Static-scoped null value when the size
     * has none. The other three flows start from a Static-scoped enum value.
     */
    val weight = c0_2.c(size?.weight ?: o0_2.b(ZPScope.Static, null))
    val position = c0_2.c(o0_2.b(ZPScope.Static, size?.position?.value ?: ZPAlignment.topLeft))
    val huggingPriority = c0_2.c(o0_2.b(ZPScope.Static, size?.huggingPriority?.value ?: ZPItemSize.ZPSizePriority.none))
    val resistantPriority = c0_2.c(o0_2.b(ZPScope.Static, size?.resistantPriority?.value ?: ZPItemSize.ZPSizePriority.none))
    /**
     * Starts as null until setInfiniteScroll writes a value.
     */
    val visibleState = d_2.z<Boolean?>(null, b0_2.e)

    /**
     * Unlike positionValue and huggingValue, this wrapper also receives the raw value_ of the
     * size's weight, or null when the size has no weight.
     */
    val weightValue = StateValue(g5_2.f(weight, getStateVariable, coroutineScope), size?.weight?.value_, null)
    val width: SizeData = N5_2.c(size?.width, getStateVariable, coroutineScope)
    val height: SizeData = N5_2.c(size?.height, getStateVariable, coroutineScope)
    val padding = SpacingState(size?.padding, getStateVariable, coroutineScope)
    val margin = SpacingState(size?.margin, getStateVariable, coroutineScope)
    val minWidth: SizeData = N5_2.c(size?.minWidth, getStateVariable, coroutineScope)
    val minHeight: SizeData = N5_2.c(size?.minHeight, getStateVariable, coroutineScope)
    val maxWidth: SizeData = N5_2.c(size?.maxWidth, getStateVariable, coroutineScope)
    val maxHeight: SizeData = N5_2.c(size?.maxHeight, getStateVariable, coroutineScope)
    val positionValue = StateValue(g5_2.f(position, getStateVariable, coroutineScope), null, null)
    val huggingValue = StateValue(g5_2.f(huggingPriority, getStateVariable, coroutineScope), null, null)

    init {
        // The resistant priority is resolved as well, but its result is not kept.
        g5_2.f(resistantPriority, getStateVariable, coroutineScope)
    }

    /**
     * Each dimension is updated only when the new size carries it, so a null size or a missing
     * width keeps the previous width. The value and the type are set separately, and a missing
     * type becomes wrapContent. For example, a width with value 120 and no type is stored as 120
     * with type wrapContent.
     */
    override fun applySize(size: ZPItemSize?) {
        size?.width?.let {
            width.setValue2(it.value_)
            width.setTypeValue(o0_2.b(ZPScope.Static, (it.type ?: ZPItemSizeType.wrapContent).value))
        }
        size?.height?.let {
            height.setValue2(it.value_)
            height.setTypeValue(o0_2.b(ZPScope.Static, (it.type ?: ZPItemSizeType.wrapContent).value))
        }
        // Unlike the dimensions, weight, position and both priorities are always passed to g5_2.c,
        // with null when the size lacks them. Padding and margin likewise receive null spacing.
        g5_2.c(weight, size?.weight, scope)
        padding.applySpacing(size?.padding)
        margin.applySpacing(size?.margin)
        size?.minWidth?.let {
            minWidth.setValue2(it.value_)
            minWidth.setTypeValue(
                o0_2.b(
                    ZPScope.Static,
                    (it.type ?: ZPItemSizeType.wrapContent).value
                )
            )
        }
        size?.minHeight?.let {
            minHeight.setValue2(it.value_)
            minHeight.setTypeValue(
                o0_2.b(
                    ZPScope.Static,
                    (it.type ?: ZPItemSizeType.wrapContent).value
                )
            )
        }
        size?.maxWidth?.let {
            maxWidth.setValue2(it.value_)
            maxWidth.setTypeValue(
                o0_2.b(
                    ZPScope.Static,
                    (it.type ?: ZPItemSizeType.wrapContent).value
                )
            )
        }
        size?.maxHeight?.let {
            maxHeight.setValue2(it.value_)
            maxHeight.setTypeValue(
                o0_2.b(
                    ZPScope.Static,
                    (it.type ?: ZPItemSizeType.wrapContent).value
                )
            )
        }
        // Position and both priorities are rewrapped as Static-scoped values of their enum value,
        // whereas weight is passed through as given.
        g5_2.c(position, size?.position?.let { o0_2.b(ZPScope.Static, it.value) }, scope)
        g5_2.c(huggingPriority, size?.huggingPriority?.let {
            o0_2.b(
                ZPScope.Static,
                it.value
            )
        }, scope)
        g5_2.c(resistantPriority, size?.resistantPriority?.let {
            o0_2.b(
                ZPScope.Static,
                it.value
            )
        }, scope)
    }

    override fun getAxisCount(): ComponentState = height

    override fun getSpacing(): ValueSource = huggingValue

    override fun getInfiniteScroll(): ImageResolver = margin

    override fun getLayoutEffect(): ComponentState = maxHeight

    override fun getPagingModeValue(): ComponentState = maxWidth

    override fun getPagingMode(): ComponentState = minHeight

    override fun getAxisCountValue(): ComponentState = minWidth

    override fun getScrollEndState(): ImageResolver = padding

    override fun getDirectionValue(): ValueSource = positionValue

    override fun getDirection(): ValueSource = weightValue

    override fun getSpacingValue(): ComponentState = width

    override fun getListInsetState(): i0_2 = visibleState

    override fun setInfiniteScroll(b: Boolean?) {
        // getListInsetState returns this same state, so the value written here is what its readers
        // observe.
        visibleState.value = b
    }
}
