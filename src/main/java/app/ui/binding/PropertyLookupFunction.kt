/*
 * Looks up a property key in the resolver's input params and, when it is found, resolves that
 * param through the resolver's dispatch into a backing state variable. It then hands that variable
 * to H5_2 along with the resolver's coroutine scope.
 */
package app.ui.binding

import app.binding.FontParam
import app.binding.ValueParam
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam

// Kind 0 links the resolved value together with the action handler, any other kind without it.
class PropertyLookupFunction(
    private val resolver: CatalogResolver,
    private val kind: Int,
) : (String) -> Any? {
    /**
     * An unknown key yields null in either branch without calling dispatch. A slot whose value is
     * not a ZPInputParam makes the cast throw ClassCastException.
     */
    override fun invoke(propertyKey: String): Any? {
        when (kind) {
            0 -> {
                val propSlot = resolver.inputParams[propertyKey]

                return if (propSlot != null) {
                    // Kind 0 wraps the param as a FontParam and goes through H5_2.l. Every other
                    // kind, negative ones included, uses ValueParam and H5_2.m.
                    val param = FontParam(
                        propSlot.value as ZPInputParam,
                        TypedValue()
                    )
                    val backing = resolver.dispatch.resolveStateVariable(param)
                    H5_2.l(
                        backing,
                        resolver.coroutineScope,
                        resolver.onAction
                    )
                } else {
                    null
                }
            }
            else -> {
                val propSlot = resolver.inputParams[propertyKey]

                return if (propSlot != null) {
                    val param = ValueParam(
                        propSlot.value as ZPInputParam,
                        TypedValue()
                    )
                    val backing = resolver.dispatch.resolveStateVariable(param)
                    H5_2.m(
                        backing,
                        resolver.coroutineScope
                    )
                } else {
                    null
                }
            }
        }
    }
}
