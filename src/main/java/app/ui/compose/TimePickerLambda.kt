/*
 * Wraps one of two time-related renders: the constructor taking an L4_2 state sets kind 0 and
 * leads to Components.renderChipButton, and the one taking an S0.K_2 state with String text sets
 * kind 1 and leads to C1_2.b. Both share the untyped state and text fields, which invoke casts
 * back by kind.
 */
package app.ui.compose

import androidx.compose.material3.C1_2
import androidx.compose.material3.L4_2

class TimePickerLambda private constructor(
    val kind: Int,
    val modifier: G0.r_2,
    val color: Long,
    val changed: Int,
    val state: Any?,
    val text: Any?
) : (u0.m_2, Int) -> Unit {

    /**
     * text is a callback here, stored as Any? and cast back to () -> Unit when invoked.
     */
    constructor(
        state: L4_2,
        modifier: G0.r_2,
        text: () -> Unit,
        color: Long,
        changed: Int
    ) : this(0, modifier, color, changed, state, text)

    constructor(
        state: S0.K_2,
        text: String,
        modifier: G0.r_2,
        color: Long,
        changed: Int
    ) : this(1, modifier, color, changed, state, text)

    override fun invoke(composer: u0.m_2, p2: Int) {
        // changed gets its low bit set before u0.d_2.J; the second invoke argument is not read.
        val flags = u0.d_2.J(changed or 1)

        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            Components.renderChipButton(
                state as L4_2,
                modifier,
                text as () -> Unit,
                color,
                composer,
                flags
            )
        } else {
            // Any kind other than 0 ends here and expects an S0.K_2 state and String text.
            C1_2.b(
                state as S0.K_2,
                text as String,
                modifier,
                color,
                composer,
                flags
            )
        }
    }
}
