package app.trace

import com.zoho.desk.platform.proto.type.TypedValue

/** Follows method runs for the builder's execution log. */
interface ExecutionListener {
    /** Returns the id of the run, handed back to [onMethodEnded]. */
    fun onMethodStarted(
        methodId: String,
        screenName: String,
        params: HashMap<String, TypedValue?>,
        triggeredBy: TriggerSource,
        methodName: String
    ): Long?

    fun onMethodEnded(id: Long?)
}
