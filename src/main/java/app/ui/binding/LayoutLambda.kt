/*
 * Adapts a TypedValue flow for a plain collector. When the binding has a dotPath, each value is
 * first passed through g5_2.b with that path, and the result is then converted by
 * TypedValueConverter.
 */
package app.ui.binding

import app.binding.StateValue
import app.fab2.TypedValueConverter
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.flow.FlowCollector

internal class LayoutLambda(
    private val collector: FlowCollector<Any?>,
    private val stateValue: StateValue
) : FlowCollector<TypedValue> {
        override suspend fun emit(value: TypedValue) {
            // With no dotPath, or when g5_2.b gives null, the whole value is forwarded.
            val finalValue = stateValue.dotPath?.let { path ->
                g5_2.b(
                    value,
                    path,
                    mapOf<String, Any?>()
                )
            } ?: value
            collector.emit(TypedValueConverter.fromTypedValue(finalValue))
        }
    }
