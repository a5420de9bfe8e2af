/*
 * Runs one of several bodies, chosen by kind, over the shared items list. Kind 0 fills the list,
 * kinds 1 to 3 read from it, and the remaining kinds pass each element to a U_2 static method.
 */
package app.transfer

import androidx.compose.ui.layout.U_2
import androidx.compose.ui.layout.V_2
import kotlin.jvm.internal.Lambda

/** Lambdas over a captured list: fill it with read bytes, index into it, or place its placeables. */
class ByteListLambda(@JvmField val kind: Int, @JvmField val items: ArrayList<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val read = p1 as (ByteArray) -> Any?
                val buf = ByteArray(4096)
                while (true) {
                    // The buffer is reused, so only the first n entries of each call are appended,
                    // boxed one by one. A result of 0 simply reads again, and only a negative
                    // result ends the loop.
                    val n = (read.invoke(buf) as Number).toInt()
                    if (n < 0) break
                    for (k in 0 until n) items.add(buf[k])
                }
            }
            // An index outside the list throws IndexOutOfBoundsException. Kinds 2 and 3 behave
            // identically to this one.
            1 -> return items.get((p1 as Number).toInt())
            2 -> return items.get((p1 as Number).toInt())
            3 -> return items.get((p1 as Number).toInt())
            4 -> {
                val scope = p1 as U_2
                for (i in items.indices) U_2.d(scope, items.get(i) as V_2, 0, 0)
            }
            5 -> {
                val scope = p1 as U_2
                for (i in items.indices) U_2.d(scope, items.get(i) as V_2, 0, 0)
            }
            6 -> {
                val scope = p1 as U_2
                for (i in items.indices) U_2.h(scope, items.get(i) as V_2, 0, 0)
            }
            7 -> {
                val scope = p1 as U_2
                for (i in items.indices) U_2.f(scope, items.get(i) as V_2, 0, 0)
            }
            8 -> {
                val scope = p1 as U_2
                for (i in items.indices) U_2.f(scope, items.get(i) as V_2, 0, 0)
            }
            else -> {
                val scope = p1 as U_2
                val last = items.size - 1
                // An empty list gives last = -1, so no calls are made.
                if (last >= 0) {
                    for (i in 0..last) U_2.f(scope, items.get(i) as V_2, 0, 0)
                }
            }
        }
        return Unit
    }
}
