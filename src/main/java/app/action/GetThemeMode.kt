package app.action

import y8.d0_2

data class GetThemeMode(val themeMode: SerializableOutputV2) : Action() {

    // Decoding constructor: reports a missing field unless the theme mode was read.
    constructor(seenMask: Int, themeMode: SerializableOutputV2?) : this(
        run {
            // If bit 0 is clear, d0_2.i is called with GetThemeModeSerializer's descriptor before
            // the cast.
            if (1 != (seenMask and 1)) {
                d0_2.i(seenMask, 1, GetThemeModeSerializer.descriptor)
            }
            themeMode as SerializableOutputV2
        }
    )
}
