/*
 * Captures the arguments of a dropdown render and forwards them, together with the supplied
 * composer, to Components.renderDropdown each time it is invoked.
 */
package app.ui.compose

import app.ui.binding.Dropdown
import web.editor.EditorWebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.lambdas.ComposeContent

class ComponentUpdateLambda(
    private val type: Boolean,
    private val clickable: Long,
    private val bottomDivider: Dropdown,
    private val isGroup: (Any?) -> Unit,
    private val androidViewTag: ComposeContent,
    private val clipShape: CornerRadius2,
    private val iconActionScopeVersion: EditorWebView,
    private val clickableInteraction: Int
) : (Composer, Int) -> Unit {
    override fun invoke(bodyContent: Composer, headerContent: Int) {
        // The change flags are built from clickableInteraction with its lowest bit set and then
        // passed through updateChangedFlags. headerContent does not feed into the call.
        Components.renderDropdown(
            type,
            clickable,
            bottomDivider,
            isGroup,
            androidViewTag,
            clipShape,
            iconActionScopeVersion,
            bodyContent,
            updateChangedFlags(clickableInteraction or 1)
        )
    }
}
