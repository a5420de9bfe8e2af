package app.ui.binding

import kotlinx.coroutines.flow.StateFlow

import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.CoroutineScope as G_2
import n8.c0_2
import kotlinx.coroutines.flow.StateFlow as StateFlow<TypedValue?>
class StateFlowCollector(
    private val source: n0_2<TypedValue>?,
    private val owner: ScrollableTabState,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(coroutineScope: G_2) {
        // With a null source this does nothing and collects no values.
        source?.let {
            c0_2.f(it, ValueCollector(owner))
        }
    }
}
