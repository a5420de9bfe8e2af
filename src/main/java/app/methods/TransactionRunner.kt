/*
 * Runs a database action's transaction. When a cud is present, it builds one argument map per list
 * item, or a single map when there is no list, and hands them all to fetchList. Otherwise the read
 * is queried and its result written to the return value. Both branches report to ExecutionTracker
 * only when an execution listener exists. The read branch may also register a ReadFlowUpdate in
 * the engine's transactionResults, and if both cud and read are null, nothing runs.
 */
package app.methods

import app.action.ExecutionTracker
import com.zoho.desk.platform.proto.businessLogic.DatabaseAction
import com.zoho.desk.platform.proto.database.Transaction
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import kotlin.jvm.internal.Ref

class TransactionRunner(
    private val transaction: Transaction,
    private val engine: MethodExecutor,
    private val state: ActionBinding,
    private val screenId: Long?,
    private val actionDef: DatabaseAction,
    private val paramMap: HashMap<String, TypedValue?>,
    private val resultRef: Ref.ObjectRef<Any?>
) {
    suspend fun run() {
        when {
            transaction.cud != null -> {
                val cud = transaction.cud!!
                if (engine.executionListener != null) ExecutionTracker.trackCud(state.stateId, cud)
                val list = mutableListOf<HashMap<String, TypedValue?>>()
                // A missing list definition, an unresolvable parameter or a non-array value all
                // yield null, which falls back to one map built from the arguments.
                val listResult = actionDef.list?.let { engine.resolveParam(it, paramMap, null)?.jsonArray?.values }
                if (listResult != null) {
                    listResult.forEachIndexed { index, item ->
                        val paramMap = HashMap<String, TypedValue?>()
                        val arg = actionDef.arguments
                        // $index and $listItem are written into the shared parameter map so that
                        // arguments can refer to the current item, and after the loop they keep
                        // the last item's values. For a three-item list, three maps are added with
                        // $index 0, 1 and 2.
                        this.paramMap["\$index"] = TypedValue(null, index)
                        this.paramMap["\$listItem"] = item
                        paramMap.putAll(
                            engine.resolveArguments(
                                arg,
                                this.paramMap,
                                ArrayList()
                            )
                        )
                        list.add(paramMap)
                    }
                } else {
                    val paramMap = HashMap<String, TypedValue?>()
                    val arg = actionDef.arguments
                    paramMap.putAll(
                        engine.resolveArguments(
                            arg,
                            this.paramMap,
                            ArrayList()
                        )
                    )
                    list.add(paramMap)
                }
                engine.logicHandler.fetchList(cud, list)
            }

            transaction.read != null -> {
                val read = transaction.read!!
                if (engine.executionListener != null) ExecutionTracker.trackCud(state.stateId, read.query)
                val paramMap = HashMap<String, TypedValue?>()
                val arg = actionDef.arguments
                paramMap.putAll(engine.resolveArguments(arg, this.paramMap, ArrayList()))
                // A flowable screen-scoped read registers one re-run per output name; later runs pass no flow
                val flow = if (actionDef.isFlowable == true && actionDef.returnValue?.scope == ZPScope.Screen) {
                    val key = actionDef.returnValue?.name ?: ""
                    if (!engine.transactionResults.containsKey(key)) {
                        // The update keeps the local argument map for re-querying and uses the
                        // shared parameter map as its output target.
                        val update = ReadFlowUpdate(
                            engine,
                            read = read,
                            paramMap,
                            state,
                            this.paramMap,
                            actionDef
                        )
                        engine.transactionResults[key] = update
                        update
                    } else {
                        null
                    }
                } else {
                    null
                }
                resultRef.element = engine.logicHandler.queryDatabase(read, paramMap, flow)
                state.applyOutput(this.paramMap, actionDef.returnValue, resultRef.element as TypedValue?, null)
            }
        }
    }
}
