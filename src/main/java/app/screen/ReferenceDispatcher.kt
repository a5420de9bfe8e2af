/*
 * Acts as a function reference that routes a four-argument output callback to its bound receiver,
 * with the target chosen by kind. Kinds 0, 1 and 2 all call handleOutput on an OutputListener, and
 * every other kind calls applyOutput on an OutputListenerImpl; the props, output, data and record
 * are passed through unchanged.
 */
package app.screen

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPOutput
import handler.OutputListenerImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import listener.OutputListener
import output.OutputRecord

class ReferenceDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    functionName: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, functionName, signature, flags),
    Function4<Map<*, *>, ZPOutput?, TypedValue?, OutputRecord?, Unit> {
    override fun invoke(
        props: Map<*, *>, output: ZPOutput?, data: TypedValue?, outputRecord: OutputRecord?) {
        // The bound receiver must have the type its kind expects, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> (receiver as OutputListener).handleOutput(props, output, data, outputRecord)
            1 -> (receiver as OutputListener).handleOutput(props, output, data, outputRecord)
            2 -> (receiver as OutputListener).handleOutput(props, output, data, outputRecord)
            else -> (receiver as OutputListenerImpl).applyOutput(props, output, data, outputRecord)
        }
    }
}
