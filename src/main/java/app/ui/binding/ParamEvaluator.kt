/*
 * Evaluates a ZPInputParam against local params and, depending on kind, the parent arguments from
 * ViewStateGenerationData; as a function of those two inputs, it can be passed wherever such a
 * lambda is expected.
 */
package app.ui.binding

import app.binding.InputParamSource
import app.binding.ViewStateGenerationData
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam

internal class ParamEvaluator(
    val data: ViewStateGenerationData,
    val kind: Int
) : (ZPInputParam, Map<String, TypedValue?>) -> TypedValue {

    override fun invoke(inputParam: ZPInputParam, localParams: Map<String, TypedValue?>): TypedValue {
        // Kinds 1 to 5 evaluate without the parent arguments.
        val arguments = when (kind) {
            0 -> data.parentArgs
            1, 2, 3, 4, 5 -> emptyList()
            else -> data.parentArgs
        }
        // When o0_2.c yields null, the caller gets an empty TypedValue instead, so the result is
        // never null.
        return o0_2.c(Y5_2.b(InputParamSource(inputParam), data.getStateVariable, localParams, arguments))
            ?: TypedValue()
    }
}
