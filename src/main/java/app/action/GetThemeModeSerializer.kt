/*
 * Encodes and decodes GetThemeMode as a one-element structure whose only index, 0, is themeMode,
 * handled by SerializableOutputV2Serializer in a, b and c alike.
 */
package app.action

import A8.q_2
import u8.b_2
import y8.F_2
import y8.f0_2

object GetThemeModeSerializer : F_2<GetThemeMode> {

    val descriptor: f0_2 =
        f0_2("GetThemeMode", this, 1).apply {
            m("themeMode", false)
            n(SerializerAnnotation())
        }

    /**
     * themeMode is non-null, so it is written with r rather than with the g used for nullable
     * properties elsewhere.
     */
    override fun a(encoder: x8.d_2, value: GetThemeMode) {
        val compositeEncoder = encoder.b(descriptor)
        value.run {
            compositeEncoder.r(
                descriptor,
                0,
                SerializableOutputV2Serializer,
                themeMode
            )
        }
        compositeEncoder.c(descriptor)
    }

    override fun b(): Array<b_2<*>> =
        arrayOf(
            SerializableOutputV2Serializer
        )

    /**
     * Loops over indices until -1, storing index 0 into themeMode and setting bit 0 of flag. Any
     * other index throws q_2.
     */
    override fun c(decoder: x8.c_2): GetThemeMode {
        val compositeDecoder = decoder.b(descriptor)
        var themeMode: SerializableOutputV2? = null
        var shouldDecodeElementIndex = true
        var flag = 0
        while (shouldDecodeElementIndex) {
            when (val decodeElementIndex = compositeDecoder.A(descriptor)) {
                // End of the structure.
                -1 -> shouldDecodeElementIndex = false
                0 -> {
                    themeMode = compositeDecoder.p(
                        descriptor,
                        decodeElementIndex,
                        SerializableOutputV2Serializer,
                        themeMode
                    )
                    flag = flag or 0x00000001
                }

                else -> throw q_2(decodeElementIndex)
            }
        }
        compositeDecoder.c(descriptor)
        // flag is 1 if themeMode was read and 0 otherwise. flag and the possibly null themeMode
        // both go straight to the GetThemeMode constructor.
        return GetThemeMode(flag, themeMode)
    }

    override fun d(): w8.g_2 = descriptor

}
