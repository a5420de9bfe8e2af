/*
 * Calls the callback with false when the dropdown font's dismissOnClickState resolves true through
 * ThemeResolver. A null dismissOnClickState throws NullPointerException.
 */
package app.ui.compose

import app.ui.binding.Dropdown
import app.fab2.ThemeResolver

class FalseOnDisabledLambda(
    private val holder: Dropdown,
    private val callback: (Boolean) -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (ThemeResolver.resolveBooleanDirect(holder.getFont().dismissOnClickState!!, true)) {
            callback.invoke(false)
        }
    }
}
