/*
 * Runs one of two calls by kind: kind 0 casts payload to Action and calls Components.runEffect,
 * and any other kind casts payload to G0.r_2 and calls l0.c_2.b.
 */
package app.ui.compose

import app.state.Action

class SwitchContentLambda(
    val payload: Any?,
    val flags: Int,
    val changed: Int,
    val kind: Int
) : (u0.m_2, Int) -> Unit {

    override fun invoke(composer: u0.m_2, p2: Int) {
        // The roles swap between branches: here changed gets the low bit, while the other branch
        // sets it on flags and passes changed as is.
        if (kind == 0) {
            val updatedFlags = u0.d_2.J(changed or 1)
            Components.runEffect(payload as Action, flags, composer, updatedFlags)
        } else {
            l0.c_2.b(u0.d_2.J(flags or 1), changed, payload as G0.r_2, composer)
        }
    }
}
