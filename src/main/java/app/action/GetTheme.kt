package app.action

import java.util.HashMap
import u8.b_2
import y8.H_2
import y8.d0_2
import y8.r0_2

data class GetTheme private constructor(
    val theme: SerializableOutputV2,
    val overriddenColors: HashMap<*, *>
) : Action() {

    // Decoding constructor: reports a missing field unless both fields were read.
    constructor(seenMask: Int, theme: SerializableOutputV2?, overriddenColors: HashMap<*, *>?) : this(
        run {
            // Both fields must be read. If this check returns, a null overriddenColors still fails
            // at its cast below.
            if (3 != (seenMask and 3)) {
                d0_2.i(seenMask, 3, GetThemeSerializer.descriptor)
            }
            theme as SerializableOutputV2
        },
        overriddenColors as HashMap<*, *>
    )

    companion object {
        val serializers: Array<b_2<*>?> = arrayOf(null, H_2(r0_2.a, OverriddenColorSerializer, 0))
    }
}
