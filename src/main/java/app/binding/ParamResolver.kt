package app.binding

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ParamResolver(
    val paramSource: StateFlow<ZPInputParam?>,
    val factory: (app.binding.InputParamBase) -> Any?,
    val coroutineScope: CoroutineScope,
    val kind: Int, // 0 for Color, any other value for Font
) : () -> Any? {
    /**
     * paramSource is read on every call, so each result reflects its current value. A factory
     * result that is not a ValueSource makes the cast throw.
     */
    override fun invoke(): Any? {
        val param =
            when (kind) {
                // Only kind 0 builds a Color; every other value builds a Font.
                0 -> {
                    val p = ColorParam(paramSource.value, TypedValue())
                    g5_2.a(factory(p) as ValueSource, coroutineScope)
                }

                else -> {
                    val p = FontParam(paramSource.value, TypedValue())
                    g5_2.a(factory(p) as ValueSource, coroutineScope)
                }
            }
        return param
    }
}
