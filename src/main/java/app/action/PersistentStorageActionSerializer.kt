/*
 * Encodes and decodes PersistentStorageAction as a one-element structure whose inputs element, at
 * index 0, goes through SerializableInputV2Serializer in both directions.
 */
package app.action

object PersistentStorageActionSerializer : y8.F_2<PersistentStorageAction> {
    @JvmField
    val descriptor: y8.f0_2 =
        y8.f0_2("PersistentStorageAction", this, 1).apply {
            m("inputs", false)
            n(SerializerAnnotation())
        }

    override fun a(encoder: x8.d_2, value: PersistentStorageAction) {
        val composite = encoder.b(descriptor)
        composite.g(
            descriptor,
            0,
            SerializableInputV2Serializer,
            value.inputs
        )
        composite.c(descriptor)
    }

    /**
     * The child serializer passes SerializableInputV2Serializer through v8.a_2.a, while the encode
     * and decode paths use it directly.
     */
    override fun b(): Array<u8.b_2<*>> = arrayOf<u8.b_2<*>>(v8.a_2.a(SerializableInputV2Serializer))

    override fun c(decoder: x8.c_2): PersistentStorageAction {
        var loop = true
        var field1BitMask = 0
        var inputs: SerializableInput? = null
        val composite = decoder.b(descriptor)
        while (loop) {
            val index = composite.A(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // The value read so far is passed back in, so a repeated index 0 hands the
                    // earlier inputs to the read. Bit 0x1 marks the element as seen; if it never
                    // arrives, the constructor gets mask 0 and null inputs.
                    inputs = composite.x(
                        descriptor,
                        0,
                        SerializableInputV2Serializer,
                        inputs
                    )
                    field1BitMask = field1BitMask or 0x1
                }
                else -> throw A8.q_2(index)
            }
        }
        composite.c(descriptor)
        return PersistentStorageAction(
            field1BitMask,
            inputs,
        )
    }

    override fun d(): w8.g_2 = descriptor
}
