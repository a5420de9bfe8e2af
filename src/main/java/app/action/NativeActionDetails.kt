/*
 * Records a native method call: methodId, the inputs passed and an optional output. The second
 * constructor accepts the inputs as an ArrayList.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NativeAction")
data class NativeActionDetails(
    val methodId: String,
    val inputs: List<SerializableInputV2>,
    val output: SerializableOutputV2?
) : MethodActionDetails() {

    constructor(
        methodId: String,
        inputs: ArrayList<SerializableInputV2>,
        output: SerializableOutputV2?
    ) : this(methodId, inputs as List<SerializableInputV2>, output)

}
