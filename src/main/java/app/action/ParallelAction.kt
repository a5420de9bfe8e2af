package app.action

@u8.h_2
data class ParallelAction(var actions: List<MethodActionDetails>) : MethodActionDetails() {
    companion object {
        /**
         * Each entry of actions uses MethodActionDetailsSerializer, the serializer for the parent
         * type.
         */
        @JvmField
        val childSerializers: Array<u8.b_2<*>> = arrayOf<u8.b_2<*>>(y8.d_2(MethodActionDetailsSerializer, 0))
    }
}
