/*
 * Collects the wrapped StateFlow through a LayoutLambda, which converts each TypedValue for the
 * caller's collector.
 */
package app.ui.binding

import app.binding.StateValue
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class CollectValuesLambda(
    private val flow: StateFlow<TypedValue>,
    private val binding: StateValue,
) {
    /**
     * Suspends until cancelled, because collecting a StateFlow never completes.
     */
    suspend operator fun invoke(collectedValue: FlowCollector<Any?>) {
        flow.collect(LayoutLambda(collectedValue, binding))
    }
}
