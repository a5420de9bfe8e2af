package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue
import flows.FlowUtils
import flows.ValueFlow

/**
 * Collects the given flow, if any, and forwards each value to the
 * owner's state.
 */
class StateCollector(
    private val flow: ValueFlow<TypedValue>?,
    private val owner: TabViewBinding
) {
    /**
     * A null flow makes collect return at once; otherwise every emitted value replaces the owner's
     * selected index.
     */
    suspend fun collect() {
        flow?.let {
            FlowUtils.collect(it) { value ->
                owner.mutableSelectedIndex.update(value)
            }
        }
    }
}
