package app.action

import u8.b_2
import y8.d0_2
import y8.d_2

data class NativeActionDetails private constructor(
    val methodId: String,
    val inputs: List<SerializableInputV2>,
    val output: SerializableOutputV2?
) : ActionDetails() {

    /**
     * The ArrayList is passed on unchanged as a List.
     */
    constructor(
        methodId: String,
        inputs: ArrayList<SerializableInputV2>,
        output: SerializableOutputV2?
    ) : this(methodId, inputs as List<SerializableInputV2>, output)

    // Decoding constructor: reports a missing field unless all three fields were read.
    constructor(
        seenMask: Int,
        methodId: String?,
        inputs: List<SerializableInputV2>?,
        output: SerializableOutputV2?
    ) : this(
        run {
            // The value 7 covers bits 0 to 2, so methodId, inputs and output must all be read,
            // although output may still be null.
            if (7 != (seenMask and 7)) {
                d0_2.i(seenMask, 7, NativeActionDetailsSerializer.descriptor)
            }
            methodId as String
        },
        inputs as List<SerializableInputV2>,
        output
    )

    companion object {
        // Only index 1, for inputs, has an entry, which is built with d_2 over
        // SerializableInputV2Serializer.
        val serializers: Array<b_2<*>?> = arrayOf(null, d_2(SerializableInputV2Serializer, 0), null)
    }
}
