package app.methods

import app.action.ExecutionTracker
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
    /** Returns the run id each branch logs its actions under (none while the run is not logged). */
    fun run(scope: CoroutineScope): List<Long?> =
        // Each action and its chain run in their own coroutine. This returns without waiting, and
        // all of them share one params map.
        parallel.actions.map { action ->
            val branch = ExecutionTracker.branch(callId)
            scope.launch {
                executor.performAction(action, params, "", branch)?.let { executor.runAction(it, branch) }
            }
            branch
        }
}
