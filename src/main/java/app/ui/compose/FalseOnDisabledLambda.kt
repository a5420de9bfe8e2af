package app.ui.compose

import app.ui.binding.Dropdown
import app.fab2.ThemeResolver
import app.screen.FontRegistry

// The dropdown's properties and their dismiss flag, under the names the body uses
private fun Dropdown.getProperties(): FontRegistry = getFont()
private fun FontRegistry.getDismissible() = dismissOnClickState!!

class FalseOnDisabledLambda(
    private val holder: Dropdown,
    private val callback: (Boolean) -> Unit,
    private val kind: Int
) : () -> Unit {
    /**
     * The callback gets false only when dismissible resolves to true. Otherwise nothing happens.
     */
    override fun invoke() {
        if (ThemeResolver.resolveBooleanDirect(holder.getProperties().getDismissible(), true)) {
            callback.invoke(false)
        }
    }
}
