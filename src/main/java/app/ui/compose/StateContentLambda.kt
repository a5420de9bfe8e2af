package app.ui.compose

import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.ui.binding.ActionItem

class StateContentLambda(
    val modifier: androidx.compose.ui.Modifier,
    val state: ViewGenerationData,
    val config: ActionItem,
    val changed: Int,
    val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    fun invoke(composer: androidx.compose.runtime.Composer, p2: Int) {
        // The incoming p2 is ignored. Flags come from the captured changed with bit 0 set.
        val flags = androidx.compose.runtime.updateChangedFlags(changed or 1)
        Components.PatternItem(
            modifier,
            state,
            config,
            composer,
            flags
        )
    }
}
