/*
 * Encodes and decodes SerializableInputV2, whose inputName is required and whose inputValue,
 * loadedVariable and loadedVariableScope are optional. a always writes inputName, and writes the
 * other three only when they are set or when x(descriptor) is true. c accepts indices in any order
 * and rejects input that lacks inputName.
 */
package app.action

import A8.q_2
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer
import u8.b_2
import v8.a_2
import y8.F_2
import y8.f0_2
import y8.r0_2
import z8.p_2

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SerializableInputV2Serializer : F_2<SerializableInputV2> {

    /**
     * Indices 1–3 pass true, unlike inputName. They are the ones a may leave out and c leaves null
     * when they are never read.
     */
    val descriptor: f0_2 =
        f0_2("com.zoho.platform.logger.SerializableInputV2", this, 4).apply {
            m("inputName", false)
            m("inputValue", true)
            m("loadedVariable", true)
            m("loadedVariableScope", true)
        }

    /**
     * Only index 3 needs a looked-up serializer, found with the reified serializer<ZPScope>(). The
     * null slots keep the array's indices aligned with the descriptor.
     */
    private val serializers = arrayOf(null, null, null, serializer<ZPScope>())

    override fun a(encoder: x8.d_2, obj: SerializableInputV2) {
        val compositeEncoder = encoder.b(descriptor)
        obj.run {
            SerializableInputV2.run {
                compositeEncoder.run {
                    E(descriptor, 0, inputName)
                    // Example: with inputName and loadedVariable set and the other two null, only
                    // indices 0 and 2 are written. If x(descriptor) returns true, all four are
                    // written, nulls included.
                    if (x(descriptor) || inputValue != null) {
                        g(descriptor, 1, p_2.a, inputValue)
                    }
                    if (x(descriptor) || loadedVariable != null) {
                        g(descriptor, 2, r0_2.a, loadedVariable)
                    }
                    if (x(descriptor) || loadedVariableScope != null) {
                        g(descriptor, 3, serializers[3] as b_2<ZPScope>, loadedVariableScope)
                    }
                }
            }
        }
        compositeEncoder.c(descriptor)
    }

    override fun b(): Array<b_2<*>> =
        SerializableInputV2.run {
            // The order matches the descriptor, optional fields are wrapped with a_2.a, and
            // serializers[3] must be non-null.
            return arrayOf(r0_2.a, a_2.a(p_2.a), a_2.a(r0_2.a), a_2.a(serializers[3]!!))
        }

    /**
     * Indices 1–3 are read through x with their previous value passed in, and they stay null if
     * they never arrive.
     */
    override fun c(decoder: x8.c_2): SerializableInputV2 =
        SerializableInputV2.run {
            val compositeDecoder = decoder.b(descriptor)
            var inputName: String? = null
            var inputValue: z8.l? = null
            var loadedVariable: String? = null
            var loadedVariableScope: ZPScope? = null
            var shouldDecodeElementIndex = true
            var flag = 0
            while (shouldDecodeElementIndex) {
                when (val decodeElementIndex = compositeDecoder.A(descriptor)) {
                    // End of the structure.
                    -1 -> shouldDecodeElementIndex = false
                    0 -> {
                        inputName = compositeDecoder.u(descriptor, decodeElementIndex)
                        flag = flag or 0x00000001
                    }

                    1 -> {
                        inputValue = compositeDecoder.x(
                            descriptor,
                            decodeElementIndex,
                            p_2.a,
                            inputValue
                        )
                        flag = flag or 0x00000002
                    }

                    2 -> {
                        loadedVariable = compositeDecoder.x(
                            descriptor,
                            decodeElementIndex,
                            r0_2.a,
                            loadedVariable
                        )
                        flag = flag or 0x00000004
                    }

                    3 -> {
                        loadedVariableScope =
                            compositeDecoder.x(
                                descriptor,
                                decodeElementIndex,
                                serializers[decodeElementIndex] as b_2<ZPScope>,
                                loadedVariableScope
                            )
                        flag = flag or 0x00000008
                    }

                    else -> throw q_2(decodeElementIndex)
                }
            }
            compositeDecoder.c(descriptor)
            // If index 0 never arrived, throwMissingFieldException is called with the seen flag
            // and the required mask 0x1. For example, only inputValue and loadedVariable give flag
            // 0x6. When bit 0 is set, inputName!! below cannot fail.
            if (flag and 0x00000001 == 0) throwMissingFieldException(flag, 0x00000001, descriptor)
            SerializableInputV2(
                inputName!!,
                inputValue,
                loadedVariable,
                loadedVariableScope
            )
        }

    override fun d(): w8.g_2 = descriptor

}
