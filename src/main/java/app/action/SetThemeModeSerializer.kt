/*
 * Encodes and decodes SetThemeMode as a one-element structure whose themeMode element is handled
 * by SetThemeMode.childSerializers[0].
 */
package app.action

import com.zoho.desk.platform.proto.type.ZPThemeMode

object SetThemeModeSerializer : y8.F_2<SetThemeMode> {
    @JvmField
    val descriptor: y8.f0_2 = y8.f0_2("SetThemeMode", this, 1).apply {
        m("themeMode", false)
        n(SerializerAnnotation())
    }

    override fun a(encoder: x8.d_2, value: SetThemeMode) {
        val composite = encoder.b(descriptor)
        // Encoding, the child-serializer list and decoding all use slot 0 of the same
        // childSerializers array, so changing that slot changes all three together.
        composite.r(descriptor, 0, SetThemeMode.childSerializers[0], value.themeMode)
        composite.c(descriptor)
    }

    override fun b(): Array<u8.b_2<*>> = arrayOf<u8.b_2<*>>(SetThemeMode.childSerializers[0])

    override fun c(decoder: x8.c_2): SetThemeMode {
        var loop = true
        var field1BitMask = 0
        var themeMode: Any? = null
        val composite = decoder.b(descriptor)
        while (loop) {
            val index = composite.A(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    themeMode = composite.p(
                        descriptor,
                        0,
                        SetThemeMode.childSerializers[0],
                        themeMode
                    )
                    field1BitMask = field1BitMask or 0x1
                }
                else -> throw A8.q_2(index)
            }
        }
        composite.c(descriptor)
        // themeMode is decoded as Any? and cast here, so a non-null value of another type makes
        // this cast throw. A missing element yields null together with mask 0.
        return SetThemeMode(
            field1BitMask,
            themeMode as ZPThemeMode?,
        )
    }

    override fun d(): w8.g_2 = descriptor
}
