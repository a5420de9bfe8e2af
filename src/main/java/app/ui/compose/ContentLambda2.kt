package app.ui.compose

import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.ui.binding.Dropdown

/**
 * Re-runs one of two dropdown renderers with the same captured arguments, chosen by targetState.
 */
internal class ContentLambda2(
    private val action: androidx.compose.ui.Modifier,
    private val onDeclared: ViewGenerationData,
    private val item: (Any?) -> Unit,
    private val original: Dropdown,
    private val onClick: Boolean,
    private val modifier: androidx.compose.runtime.internal.ComposableLambda,
    // change flags of the original composition
    private val changedFlags: Int,
    private val targetState: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // States 0 and 1 both render DropdownSection; any other value renders Dropdown.
        when (targetState) {
            0, 1 -> {
                // The lowest bit of changedFlags is set in both branches before it is passed on.
                Components.DropdownSection(
                    action,
                    onDeclared,
                    item,
                    original,
                    onClick,
                    modifier,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
                )
            }

            else -> {
                Components.Dropdown(
                    action,
                    onDeclared,
                    item,
                    original,
                    onClick,
                    modifier,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
