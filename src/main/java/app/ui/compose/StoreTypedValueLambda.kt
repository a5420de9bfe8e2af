/*
 * Coroutine block that copies a binding's current value into a FontMap under a key. The value is
 * wrapped as a static TypedValue.
 */
package app.ui.compose

import app.binding.StaticValue
import app.snapshot.FontMap
import app.ui.binding.ViewBinding
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.CoroutineScope

class StoreTypedValueLambda(
    val state: ViewBinding,
    val key: String,
    val target: FontMap,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Nothing is stored if the binding is disabled, the key is empty or the provider yields
        // null. In those cases target keeps whatever it held before.
        if (state.isEnabled()) {
            if (key.length > 0) {
                val value = state.valueProvider().invoke()
                if (value != null) {
                    val typedValue = TypedValue(value = value)
                    // The stored StaticValue always has a null context and a null error.
                    val resolved = StaticValue(typedValue, context = null, error = null)
                    target.put(key, resolved)
                }
            }
        }
    }
}
