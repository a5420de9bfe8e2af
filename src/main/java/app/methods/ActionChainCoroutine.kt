/*
 * Runs one action through its ActionBinding and, when performAction returns a non-null result,
 * continues the chain with runAction.
 */
package app.methods

import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.type.TypedValue

class ActionChainCoroutine(
    private val executor: ActionBinding,
    private val action: ZPMethodAction,
    private val params: HashMap<String, TypedValue?>
) {
    fun run() {
        executor.performAction(action, params, "", null)?.let { executor.runAction(it) }
    }
}
