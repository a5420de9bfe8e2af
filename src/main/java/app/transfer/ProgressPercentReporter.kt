/*
 * Turns a current/total pair into a percentage with two decimals and passes it to callback. Both
 * kinds compute and report the same way.
 */
package app.transfer

import kotlin.math.round

/** Reports current/total as a percentage rounded to two decimals; totals below zero are ignored. */
class ProgressPercentReporter(
    private val callback: (Float) -> Unit,
    private val kind: Int
) : suspend (Long, Long) -> Unit {
    override suspend fun invoke(current: Long, total: Long) {
        val sink = callback
        when (kind) {
            0 -> {
                if (total > -1L) {
                    // For current 1 and total 3, the value is 1/3 × 100 × 100 ≈ 3333.3, which
                    // rounds to 3333 and divides by 100 to give 33.33. Totals of -1 or less report
                    // nothing.
                    val rounded = Math.pow(10.0, 2.0).toFloat().let { f ->
                        round(current.toFloat() / total * 100 * f) / f
                    }
                    sink.invoke(rounded)
                }
            }
            else -> {
                if (total > -1L) {
                    val v = Math.pow(10.0, 2.0).toFloat().let { f ->
                        round(current.toFloat() / total * 100 * f) / f
                    }
                    sink.invoke(v)
                }
            }
        }
    }
}
