package app.action

import app.events.ZPActionHandler
import com.zoho.desk.platform.proto.type.TypedValue

/**
 * A call of a screen method: its id, its parameter values, where results are written back by
 * name, the id of its log entry and the view action that sent it, if any.
 */
class ActionRequest(
    val methodId: String,
    val parameterData: HashMap<String, TypedValue?>,
    val onResult: ((String, TypedValue?) -> Unit)? = null,
    val logId: Long? = null,
    val viewActionEvent: ZPActionHandler? = null
)
