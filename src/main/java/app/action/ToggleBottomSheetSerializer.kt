/*
 * Encodes and decodes ToggleBottomSheet as two indexed elements. Index 0 is sheetState, written
 * and read with serializers[0] from ToggleBottomSheet's companion. Index 1 is the nullable
 * sheetId, handled with r0_2.a. The indices in descriptor, a, b and c must stay aligned.
 */
package app.action

import A8.q_2
import com.zoho.desk.platform.proto.businessLogic.ToggleUI
import u8.b_2
import v8.a_2
import y8.F_2
import y8.f0_2
import y8.r0_2

@Suppress("UNCHECKED_CAST")
object ToggleBottomSheetSerializer : F_2<ToggleBottomSheet> {

    val descriptor: f0_2 =
        f0_2("ToggleBottomSheet", this, 2).apply {
            m("sheetState", false)
            m("sheetId", false)
            n(SerializerAnnotation())
        }

    /**
     * sheetState goes through r, and sheetId goes through g even when it is null.
     */
    override fun a(encoder: x8.d_2, value: ToggleBottomSheet) {
        val compositeEncoder = encoder.b(descriptor)
        value.run {
            ToggleBottomSheet.run {
                compositeEncoder.r(
                    descriptor,
                    0,
                    serializers[0] as b_2<ToggleUI.SheetState>,
                    sheetState
                )
                compositeEncoder.g(
                    descriptor,
                    1,
                    r0_2.a,
                    sheetId
                )
            }
        }
        compositeEncoder.c(descriptor)
    }

    /**
     * serializers[0]!! throws NullPointerException if the companion holds null at index 0.
     * sheetId's serializer passes through a_2.a, matching its nullable type.
     */
    override fun b(): Array<b_2<*>> =
        ToggleBottomSheet.run {
            return arrayOf(
                serializers[0]!!,
                a_2.a(r0_2.a)
            )
        }

    /**
     * Reads until -1. Indices 0 and 1 set bits 0x1 and 0x2 of flag, and any other index throws
     * q_2.
     */
    override fun c(decoder: x8.c_2): ToggleBottomSheet =
        ToggleBottomSheet.run {
            val compositeDecoder = decoder.b(descriptor)
            var sheetState: ToggleUI.SheetState? = null
            var sheetId: String? = null
            var shouldDecodeElementIndex = true
            var flag = 0
            while (shouldDecodeElementIndex) {
                when (val decodeElementIndex = compositeDecoder.A(descriptor)) {
                    // End of the structure.
                    -1 -> shouldDecodeElementIndex = false
                    0 -> {
                        sheetState = compositeDecoder.p(
                            descriptor,
                            decodeElementIndex,
                            serializers[decodeElementIndex] as b_2<ToggleUI.SheetState>,
                            sheetState
                        )
                        flag = flag or 0x00000001
                    }

                    1 -> {
                        sheetId = compositeDecoder.x(
                            descriptor,
                            decodeElementIndex,
                            r0_2.a,
                            sheetId
                        )
                        flag = flag or 0x00000002
                    }

                    else -> throw q_2(decodeElementIndex)
                }
            }
            compositeDecoder.c(descriptor)
            // No required-field check happens here. flag (0 to 3) and both values, null if unread,
            // go to the ToggleBottomSheet constructor. For example, a record with only sheetId
            // gives flag 2 and a null sheetState.
            ToggleBottomSheet(flag, sheetState, sheetId)
        }

    override fun d(): w8.g_2 = descriptor

}
