/*
 * Holds a default loader's size and color as observable state, seeded from an optional property
 * and refreshed from later loader updates. Each value lives in a mutable flow that is turned into
 * a StateValue using the dispatch and coroutine scope. Because update writes into those same
 * flows, readers of size and colorValue see the new values.
 */
package app.ui.binding

import app.binding.StateValue
import app.resolve.DispatchLambda
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPDefaultLoaderProperty
import com.zoho.desk.platform.proto.ui.item.ZPLoader
import coroutines.CoroutineScope
import coroutines.launch
import flow.FlowUtils

class DefaultLoaderState(
    property: ZPDefaultLoaderProperty?,
    dispatch: DispatchLambda,
    private val coroutineScope: CoroutineScope
) : LoaderItem(property, dispatch) {

    /**
     * With no property or no size, the flow starts at 0 in static scope.
     */
    private val sizeFlow = e6_2.a(property?.size?.value?:0, ZPScope.Static)
    override val size = StateValue(g5_2.f(sizeFlow, dispatch, coroutineScope), null, null)

    /**
     * A missing color falls back to a default theme color in static scope.
     */
    private val colorFlow = FlowUtils.mutableState(property?.color ?: o0_2.b(ZPScope.Static,
        ZPThemeColor()
    ))
    /**
     * The second StateValue argument is the raw color value from the property, and is null when
     * the property or its color is absent.
     */
    override val colorValue = StateValue(g5_2.f(colorFlow, dispatch, coroutineScope), property?.color?.value_, null)

    override fun update(loader: ZPLoader?) {
        // A null loader, or one without a default loader, changes nothing.
        loader?.defaultLoader?.let {

            g5_2.c(colorFlow, it.color, coroutineScope)
            // Size is written only when present, and from a launched coroutine, so the write may
            // land after update returns.
            it.size?.value?.let { size ->
                coroutineScope.launch {
                    sizeFlow.updateState(null, o0_2.b(ZPScope.Static, size))
                }
            }
        }
    }

}
