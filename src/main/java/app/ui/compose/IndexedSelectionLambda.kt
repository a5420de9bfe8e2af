/*
 * Wraps an index and a target so that a call with no arguments can act on that index, with mode
 * choosing how target is used. Modes 0 and 2 call target as a one-argument function with index and
 * return Unit. Mode 1 returns the result of f.f(index) on target, and any other mode goes to the
 * selection branch.
 */
package app.ui.compose

import androidx.compose.material3.K4_2
import androidx.compose.material3.o_2
import kotlin.jvm.internal.Lambda

class IndexedSelectionLambda : Lambda<Any?>, () -> Any? {
    val index: Int
    val target: Any
    val mode: Int

    constructor(index: Int, selection: o_2) : super(0) {
        this.mode = 3
        this.index = index
        this.target = selection
    }

    constructor(index: Int, target: Function1<*,*>) : super(0) {
        this.mode = 0
        this.index = index
        this.target = target
    }

    constructor(selected: Any, index: Int, mode: Int) : super(0) {
        this.mode = mode
        this.index = index
        this.target = selected
    }

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (target as Function1<Any?, Any?>).invoke(index)
                return Unit
            }
            1 -> return (target as androidx.compose.foundation.text.selection.o_2).f.f(index)
            2 -> {
                (target as Function1<Any?, Any?>).invoke(index)
                return Unit
            }
            else -> {
                val selection = target as o_2
                val current = selection.a.b()
                // selection.d(index) runs only when K4_2.a(index, current) is false.
                if (!K4_2.a(index, current)) {
                    selection.d(index)
                }
                return Unit
            }
        }
    }
}
