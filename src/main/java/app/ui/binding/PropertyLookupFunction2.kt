/*
 * Looks up a named property of a CustomViewState and turns it into a runtime value of one of three
 * kinds, picked by the kind given at construction.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.zoho.desk.platform.proto.type.TypedValue
import app.binding.ColorParam
import app.binding.FontParam
import app.binding.ValueParam
import n8.n0_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PropertyLookupFunction2(
    private val owner: CustomViewState,
    private val kind: Int
) : Lambda<n0_2?>(1), Function1<String, n0_2?> {

    /**
     * An unknown property key yields null for every kind.
     */
    override fun invoke(propertyKey: String): n0_2? = when (kind) {
        // Kind 0 resolves the entry as a ColorParam and also passes the dark-theme flag and
        // onValueChange along.
        0 -> {
            owner.properties[propertyKey]?.let { colorValue ->
                val runtimeValue = owner.getStateVariable.resolve(
                    ColorParam(colorValue, TypedValue())
                )
                H5_2.k(runtimeValue, owner.coroutineScope, owner.isDarkTheme, owner.onValueChange)
            }
        }
        // Kind 1 resolves it as a FontParam and passes onActionChange.
        1 -> {
            owner.properties[propertyKey]?.let { actionValue ->
                val runtimeValue = owner.getStateVariable.resolve(
                    FontParam(actionValue, TypedValue())
                )
                H5_2.l(runtimeValue, owner.coroutineScope, owner.onActionChange)
            }
        }
        else -> {
            // Any other kind, such as 2 or -1, resolves it as a ValueParam with no callback.
            owner.properties[propertyKey]?.let { sliderValue ->
                val runtimeValue = owner.getStateVariable.resolve(
                    ValueParam(sliderValue, TypedValue())
                )
                H5_2.m(runtimeValue, owner.coroutineScope)
            }
        }
    }
}
