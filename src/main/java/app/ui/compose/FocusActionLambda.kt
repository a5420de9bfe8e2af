/*
 * Ignores its argument and calls a() on focusOwner cast to b_2; every switchIndex case makes the
 * same call, and the cast throws ClassCastException if focusOwner is not a b_2.
 */
package app.ui.compose

import androidx.compose.ui.focus.b_2
import app.ui.focus.FocusOwner

class FocusActionLambda(
    private val focusOwner: FocusOwner,
    private val switchIndex: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (switchIndex) {
            0 -> (focusOwner as b_2).a()
            1 -> (focusOwner as b_2).a()
            2 -> (focusOwner as b_2).a()
            3 -> (focusOwner as b_2).a()
            else -> (focusOwner as b_2).a()
        }
    }
}
