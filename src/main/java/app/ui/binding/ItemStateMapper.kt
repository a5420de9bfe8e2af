/*
 * Acts as the lookup function handed to child view state. Every call forwards to Y5_2.b with the
 * same captured getStateVariable and methodParams, so only the argument list varies with the mode.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2
import com.zoho.desk.platform.proto.type.TypedValue

/**
 * Resolves an input parameter against the captured view-state data and
 * method params. Modes 2 and 3 resolve without the parent arguments.
 */
class ItemStateMapper(
    private val state: ViewStateGenerationData,
    private val methodParams: Map<String, Any?>,
    private val mode: Int
) : (InputParamBase) -> ValueSource {

    override fun invoke(p1: InputParamBase): ValueSource {
         // Modes 0, 1, 4 and any other value make identical calls; modes 2 and 3 also agree with
         // each other, since listOf() and emptyList() both give an empty list.
         val result = when(mode){
             0-> Y5_2.b(p1, state.getStateVariable, methodParams, state.parentArgs)
             1-> Y5_2.b(p1, this.state.getStateVariable, methodParams, this.state.parentArgs)
             2-> Y5_2.b(p1 , this.state.getStateVariable, methodParams , listOf<Any?>() )
             3-> Y5_2.b(p1 , this.state.getStateVariable, methodParams , emptyList<Any?>())
             4->Y5_2.b(p1, this.state.getStateVariable, methodParams, this.state.parentArgs)
             else -> Y5_2.b(p1 , this.state.getStateVariable, methodParams , this.state.parentArgs )
         }
        return result
    }

}
