/*
 * Encodes and decodes DatabaseActionDetails as a one-element structure named DataBaseAction, whose
 * only element, query, is a string at index 0.
 */
package app.action

object DataBaseActionSerializer : y8.F_2<DatabaseActionDetails> {
    @JvmField
    val descriptor: y8.f0_2 = y8.f0_2("DataBaseAction", this, 1).apply {
        m("query", false)
        n(SerializerAnnotation())
    }

    override fun a(encoder: x8.d_2, value: DatabaseActionDetails) {
        val composite = encoder.b(descriptor)
        composite.E(descriptor, 0, value.query)
        composite.c(descriptor)
    }

    /**
     * Returns one child serializer, matching the single element declared in the descriptor.
     */
    override fun b(): Array<u8.b_2<*>> = arrayOf<u8.b_2<*>>(y8.r0_2.a)

    override fun c(decoder: x8.c_2): DatabaseActionDetails {
        var loop = true
        var field1BitMask = 0
        var query: String? = null
        val composite = decoder.b(descriptor)
        while (loop) {
            val index = composite.A(descriptor)
            // Index -1 ends the loop, index 0 stores query and sets bit 0x1, and any other index
            // throws. If query never arrives, the constructor receives mask 0 and a null query.
            when (index) {
                -1 -> loop = false
                0 -> {
                    query = composite.u(descriptor, 0)
                    field1BitMask = field1BitMask or 0x1
                }
                else -> throw A8.q_2(index)
            }
        }
        composite.c(descriptor)
        return DatabaseActionDetails(
            field1BitMask,
            query,
        )
    }

    override fun d(): w8.g_2 = descriptor
}
