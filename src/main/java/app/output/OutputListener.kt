package app.output

import app.trace.OutputRecord
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPOutput

/** Writes a method's output value to the variable its ZPOutput names, in its scope. */
interface OutputListener {
    fun writeOutput(params: MutableMap<String, TypedValue?>, outputParam: ZPOutput?, incomingTraceValue: TypedValue?, paramTrace: OutputRecord?)
}
