/*
 * Holds the arguments of a dropdown call so it can be rendered later when invoked with a composer.
 * On each call it renders either the sectioned dropdown or the plain one, depending on
 * `targetState`, and forwards all the stored fields in the same order to either one.
 */
package app.ui.compose

import app.screen2.ViewGenerationData
import app.ui.binding.Dropdown

internal class ContentLambda2(
    private val action: G0.r_2,
    private val onDeclared: ViewGenerationData,
    private val item: (Any?) -> Unit,
    private val original: Dropdown,
    private val onClick: Boolean,
    private val modifier: C0.g_2,
    // change flags of the original composition
    private val changedFlags: Int,
    private val targetState: Int,
) : (u0.m_2, Int) -> Unit {
    override fun invoke(composer: u0.m_2, changed: Int) {
        // Both 0 and 1 pick the section form; 2 or any other value picks the plain dropdown.
        when (targetState) {
            0, 1 -> {
                // The stored flags are passed with their lowest bit set, so a stored 4 goes in as
                // 5 and a stored 5 stays 5.
                Components.DropdownSection(
                    action,
                    onDeclared,
                    item,
                    original,
                    onClick,
                    modifier,
                    composer,
                    u0.d_2.J(changedFlags or 1)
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
                    u0.d_2.J(changedFlags or 1)
                )
            }
        }
    }
}
