package app.ui.compose

import app.state.Action

class SwitchContentLambda(
    val payload: Any?,
    val flags: Int,
    val changed: Int,
    val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    fun invoke(composer: androidx.compose.runtime.Composer, p2: Int) {
        // Kind 0 needs an Action payload and any other kind a androidx.compose.ui.Modifier. A mismatched payload fails
        // the cast.
        if (kind == 0) {
            val updatedFlags = androidx.compose.runtime.updateChangedFlags(changed or 1)
            Components.runEffect(payload as Action, flags, composer, updatedFlags)
        } else {
            l0.c_2.b(androidx.compose.runtime.updateChangedFlags(flags or 1), changed, payload as androidx.compose.ui.Modifier, composer)
        }
    }
}
