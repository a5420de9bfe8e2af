/*
 * Resolves a ZPInputParam to a TypedValue from a map of extra parameters, looking it up through
 * the owner's mapInput state-variable getter. The instance is itself the function, so it can be
 * passed wherever a (ZPInputParam, Map) -> TypedValue is expected.
 */
package app.ui.binding

import app.binding.ValueParam
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam

// Every kind resolves the parameter the same way, falling back to an empty value.
class InputParamResolver(private val owner: MapState, private val kind: Int) : (ZPInputParam, Map<String, Any?>) -> TypedValue {
    /**
     * The param is wrapped in a ValueParam and resolved with an empty list. Whenever that lookup
     * yields null, a new TypedValue is returned instead, so callers never receive null.
     */
    override fun invoke(param: ZPInputParam, params: Map<String, Any?>): TypedValue {
        when (kind) {
            0 -> {
                return o0_2.c(
                    Y5_2.b(ValueParam(param), owner.mapInput.getStateVariable, params, emptyList())
                ) ?: TypedValue()
            }
            1 -> {
                return o0_2.c(
                    Y5_2.b(ValueParam(param), owner.mapInput.getStateVariable, params, emptyList())
                ) ?: TypedValue()
            }
            else -> {
                return o0_2.c(
                    Y5_2.b(ValueParam(param), owner.mapInput.getStateVariable, params, emptyList())
                ) ?: TypedValue()
            }
        }
    }
}
