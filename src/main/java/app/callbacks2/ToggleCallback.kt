/*
 * Wraps one of three actions selected by kind: calling a String callback, calling g on an f_2's a,
 * or a branch that checks a T_2 state. The first two do nothing unless enabled is true.
 */
package app.callbacks2

import B2.f_2
import K0.t_2
import app.chat.internal.q0
import kotlin.jvm.internal.Lambda
import l0.T_2

class ToggleCallback private constructor(
    val kind: Int,
    val enabled: Boolean,
    val value: Any?,
    val owner: Any?
) : Lambda<Any>(0), Function0<Any> {
    constructor(context: T_2, label: t_2, enabled: Boolean) : this(
        2,
        enabled,
        context,
        label
    )

    /**
     * Any kind other than 0 or 1 passed here reaches the T_2 branch, so value must then be a T_2.
     */
    constructor(enabled: Boolean, owner: String, kind: Int, value: Any) : this(
        kind,
        enabled,
        value,
        owner
    )

    override fun invoke(): Any = when (kind) {
        0 -> {
            if (enabled) (value as (String) -> Unit)(owner as String)
            Unit
        }

        1 -> {
            if (enabled) (value as f_2).a.g(owner as String)
            Unit
        }

        else -> {
            val state = value as T_2
            // When b() is false, the label's b() runs; otherwise c's b() runs only when enabled is
            // false and c is not null. The branch always returns true.
            if (!state.b()) {
                (owner as t_2).b()
            } else if (!enabled) {
                val keyboardController = state.c
                if (keyboardController != null) {
                    (keyboardController as q0).b()
                }
            }
            true
        }
    }
}
