/*
 * Replays one of three Components functions with the captured slots. The flags the composer passes
 * in are ignored; the captured changed value with bit 0 set goes through updateChangedFlags
 * instead.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screen2.StackItemsMeta
import app.screen2.ViewGenerationData

// Restarts the captured view composable with the captured change flags
class RecomposeContentLambda(val contentSlot: ViewGenerationData, val modifierSlot: StackItemsMeta, val changed: Int, val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            // Modes 1 and 2 make the same call, and mode 3 matches the default branch.
            1 -> { val modifier = modifierSlot
                Components.stackContent(contentSlot, modifier, composer, updateChangedFlags(changed or 1)) }
            3 -> Components.stackItemsContent(contentSlot, modifierSlot, composer, updateChangedFlags(changed or 1))
            2 -> Components.stackContent(contentSlot, modifierSlot, composer, updateChangedFlags(changed or 1))
            0 -> Components.viewContent(contentSlot, modifierSlot, composer, updateChangedFlags(changed or 1))
            else -> Components.stackItemsContent(contentSlot, modifierSlot, composer, updateChangedFlags(changed or 1))
        }
    }
}
