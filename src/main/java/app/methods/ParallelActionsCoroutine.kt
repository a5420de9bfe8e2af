package app.methods

import com.zoho.desk.platform.proto.businessLogic.ZPParallel
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParallelActionsCoroutine(
    private val parallel: ZPParallel,
    private val executor: ActionBinding,
    private val params: HashMap<String, TypedValue?>,
    private val callId: Long?
) {
    fun run(scope: CoroutineScope) {
        // Each action and its chain run in their own coroutine. This returns without waiting, and
        // all of them share one params map.
        parallel.actions.forEach { action ->
            scope.launch {
                executor.performAction(action, params, "", callId)?.let { executor.runAction(it) }
            }
        }
    }
}
