/*
 * Composable-style content lambda that calls S4_2.f with the stored screen data and config. Kind 0
 * may skip the call depending on changedBits and composer.A(). Any other kind always calls S4_2.f
 * with adjusted flags.
 */
package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.zoho.desk.platform.proto.screen.ZPScreenConfig

import app.state.ScreenData

class ScreenContentLambda9(
    val kind: Int,
    val screenState: ScreenData,
    val config: ZPScreenConfig,
    val flags: Int,
) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(
        composer: Any?,
        changedBits: Any?,
    ) {
        when (kind) {
            0 -> {
                composer as u0.m_2
                // Skips the content when nothing changed and the composer allows skipping.
                if (((changedBits as Number).toInt() and 11) == 2 && (composer as u0.p_2).A()) {
                    composer.N()
                } else {
                    // Example: flags 6 gives (6 and 14) or 64 = 70; changedBits 3 gives 3 and 11 =
                    // 3, so this branch runs.
                    S4_2.f(
                        screenState,
                        config,
                        composer,
                        (flags and 14) or 64
                    )
                }
            }
            else -> {
                // changedBits is ignored here; flags with its lowest bit set go through u0.d_2.J,
                // so flags 4 becomes 5 first.
                S4_2.f(
                    screenState,
                    config,
                    composer as u0.m_2,
                    u0.d_2.J(flags or 1)
                )
            }
        }
    }
}
