/*
 * Re-runs a database read on demand: when resumed, it queries again with its stored parameters and
 * writes the result to the action's return value in the outputs map, passing no flow and no output
 * record.
 */
package app.methods

import app.engine.Resumable
import com.zoho.desk.platform.proto.businessLogic.DatabaseAction
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.type.TypedValue

class ReadFlowUpdate(
    private val engine: MethodExecutor,
    private val read: ReadTransaction,
    private val params: HashMap<String, TypedValue?>,
    private val state: ActionBinding,
    private val outputs: HashMap<String, TypedValue?>,
    private val action: DatabaseAction
) : Resumable {
    override suspend fun run() {
        val res = engine.logicHandler.queryDatabase(read, params, null)
        state.applyOutput(outputs, action.returnValue, res, null)
    }
}
