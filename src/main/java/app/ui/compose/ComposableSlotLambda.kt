/*
 * Replays a captured composable with change flags derived from the captured flags. The kind picks
 * which 3-bit parameter slot is moved down for the inner call.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.host.ContentHost

// Calls the captured composable lambda unless the composer can skip it. Kind 0 also passes a Modifier;
// the default kind restarts the hosting composable with the captured flags.
class ComposableSlotLambda(val content: ComposableLambda, val flags: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // (changed and 0xb) == 2 is the Compose check that no input changed, so a skipping
            // composer skips the whole group.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Moves bits 7 to 9 of flags down to bits 4 to 6 and puts 6 in the lowest slot,
                // used for the Modifier; flags 0x380 gives 0x76.
                content(Modifier, composer, ((flags shr 3) and 0x70) or 6)
            }
            3 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The other kinds move bits 22 to 24, 13 to 15 or 7 to 9 down to bits 1 to 3.
                content(composer, (flags shr 21) and 0xe)
            }
            1 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content(composer, (flags shr 12) and 0xe)
            }
            2 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content(composer, (flags shr 6) and 0xe)
            }
            else -> ContentHost.show(content, composer, updateChangedFlags(flags or 1))
        }
    }
}
