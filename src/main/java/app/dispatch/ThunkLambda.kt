/*
 * A zero-argument function object whose behavior is fixed by the constructor used. Kind 0 pushes a
 * new registry, key and extra values into a d_2 object and tears down its current entry when the
 * registry or key changed. Kind 1 builds a new D5.H_2 from the six stored values on each call. The
 * fields are shared between the two kinds, so their meaning and types depend on kind.
 */
package app.dispatch

import C8.C_2
import D0.d_2
import D0.n_2
import D0.q_2
import androidx.compose.ui.unit.LayoutDirection
import java.io.Serializable
import kotlin.jvm.internal.Lambda

public class ThunkLambda : Lambda<Any?>, Function0<Any?> {
    @JvmField
    public val kind: Int

    @JvmField
    public val target: Any?

    @JvmField
    public val holder: Any?

    @JvmField
    public val label: String

    @JvmField
    public val extra: Any?

    @JvmField
    public val value: Any?

    @JvmField
    public val extras: Serializable

    /**
     * Kind 0 constructor; the extras array is stored as Serializable, which JVM arrays satisfy.
     */
    public constructor(
        target: d_2,
        holder: q_2,
        value: n_2,
        label: String,
        extra: Any?,
        extras: Array<Any?>,
    ) : super(0) {
        this.kind = 0
        this.target = target
        this.holder = holder
        this.value = value
        this.label = label
        this.extra = extra
        this.extras = extras as Serializable
    }

    /**
     * Kind 1 constructor; all six values are kept only to build D5.H_2 later.
     */
    public constructor(
        target: x4.c_2,
        holder: D5.i_2,
        label: String,
        value: D5.C_2,
        extra: t1.b_2,
        extras: LayoutDirection,
    ) : super(0) {
        this.kind = 1
        this.target = target
        this.holder = holder
        this.label = label
        this.value = value
        this.extra = extra
        this.extras = extras
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val saveable = target as d_2
                val oldRegistry = saveable.b
                val newRegistry = value as n_2
                // A label change alone is enough; otherwise changed follows registryChanged. For
                // example, the same registry with a new label still counts as a change.
                var changed = true
                val registryChanged: Boolean
                if (oldRegistry !== newRegistry) {
                    saveable.b = newRegistry
                    registryChanged = true
                } else {
                    registryChanged = false
                }
                if (saveable.c != label) {
                    saveable.c = label
                } else {
                    changed = registryChanged
                }
                saveable.a = holder as q_2
                saveable.d = extra
                saveable.e = extras as Array<Any?>
                val entry = saveable.f
                // Re-register only when the registry or the key changed.
                if (entry != null && changed) {
                    (entry as C_2).b0()
                    // f is cleared before d() runs, so d() starts with no entry.
                    saveable.f = null
                    saveable.d()
                }
                return Unit
            }
            else -> {
                // Builds a new H_2 on every call; nothing is cached.
                return D5.H_2(
                    target as x4.c_2,
                    holder as D5.i_2,
                    label,
                    value as D5.C_2,
                    extra as t1.b_2,
                    extras as LayoutDirection,
                )
            }
        }
    }
}
