package app.callbacks2

import B2.f_2
import kotlin.jvm.internal.Lambda

class ToggleCallback private constructor(
    val kind: Int,
    val enabled: Boolean,
    val value: Any?,
    val owner: Any?
) : Lambda<Any>(0), Function0<Any> {
    constructor(enabled: Boolean, owner: String, kind: Int, value: Any) : this(
        kind,
        enabled,
        value,
        owner
    )

    override fun invoke(): Any = when (kind) {
        0 -> {
            // Kinds 0 and 1 do nothing when disabled. When enabled, owner is passed as the route
            // string.
            if (enabled) (value as (String) -> Unit)(owner as String)
            Unit
        }

        1 -> {
            if (enabled) (value as f_2).a.g(owner as String)
            Unit
        }

        else -> throw IllegalArgumentException("ToggleCallback kind $kind")
    }
}
