package app.background

import android.content.Context
import app.action.ExecutionTracker
import app.bridge4.ViewStateHolder
import app.component.DragEventCallback
import androidx.room.RoomDatabase
import app.json.internal.JsonBuffer
import app.resolve.DispatchLambda
import app.state.DragEvent
import app.list.GridPropertyState
import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.carousel.CarouselChatViewModel
import com.zoho.desk.conversation.carousel.CarouselLayoutUpdate
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One job picked by kind. As a flow collector it receives each emitted value with [first] as its
 * argument; as a block (launch, withContext) it runs with [first] and [second].
 */
class SuspendTask(private val first: Any?, private val second: Any?, private val kind: Int) :
    FlowCollector<Any?>, suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(first, second, kind)

    override suspend fun emit(value: Any?) = execute(value, first)

    override suspend fun invoke(scope: CoroutineScope) = execute(first, second)

    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RedundantSuspendModifier")
    private suspend fun execute(value: Any?, arg: Any?) {
        when (kind) {
            0 -> {
                val p = value as ZPApp
                val ctx = arg as Context
                // The key file is read but not kept
                p.logDetails?.keyFile
                ExecutionTracker.primaryLabel = ctx.getString(2131951649)
                ExecutionTracker.secondaryLabel = ctx.getString(2131951648)
                ExecutionTracker.appId = p.appId
            }
            2 -> {
                val p = value
                (p as DispatchLambda).invoke(arg as Map<*, *>)
            }
            6 -> {
                val p = value as DragEvent
                (arg as DragEventCallback).invoke(p)
            }
            14 -> {
                val p = value as List<Message?>
                val viewModel = arg as CarouselChatViewModel
                // The update is launched on the main dispatcher; execute returns without waiting
                // for it.
                viewModel.viewModelScope.launch(Dispatchers.Main, block = CarouselLayoutUpdate(viewModel, p, null, 0))
            }
            24 -> {
                val p = value
                (arg as ViewStateHolder).onValueChanged(p as TypedValue)
            }
            25 -> {
                val p = value
                (arg as ViewStateHolder).onValueChanged(p as TypedValue)
            }
            26 -> {
                val p = value
                (arg as ViewStateHolder).onValueChanged(p as TypedValue)
            }
            27 -> {
                val p = value as TypedValue
                val buffer = arg as JsonBuffer
                // Contents are replaced, not merged; a null jsonArray leaves the buffer empty
                // before refresh.
                buffer.items.clear()
                p.jsonArray?.values?.let { buffer.items.addAll(it) }
                buffer.adapter?.refresh()
            }
            28 -> {
                val p = value
                populateItems@ run {
                    val p = p as TypedValue
                    val viewModel = arg as GridPropertyState
                    viewModel.bindValue(p)
                }
            }
            29 -> {
                val p = value
                deleteAll@ run {
                    val p = p as RoomDatabase
                    val tableNames = arg as ArrayList<String>
                    val db = p.openHelper.writableDatabase
                    // The delete is committed only if execSQL returns; if it throws,
                    // endTransaction in the finally block rolls it back.
                    db.beginTransaction()
                    try {
                        // One bind placeholder per table name
                        val placeholders = tableNames.joinToString(",") { "?" }
                        // Two table names give "IN (?,?)", bound in list order, so names are never
                        // spliced into the SQL text.
                        db.execSQL("DELETE FROM platform_table_modification_log WHERE table_name IN ($placeholders)", tableNames.toTypedArray())
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                }
            }
        }
    }
}
