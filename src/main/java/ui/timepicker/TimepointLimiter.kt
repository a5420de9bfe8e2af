package ui.timepicker

import com.zoho.desk.ui.datetimepicker.time.TimePoint
import java.util.TreeSet
import kotlin.math.abs

/**
 * Limits of the times a picker may select: an optional minimum and maximum, and either a set of
 * allowed times or a set of disabled times. All empty by default, so every time passes.
 */
class TimepointLimiter {
    var minTime: ItemInfo? = null
    var maxTime: ItemInfo? = null
    val allowedTimes = TreeSet<ItemInfo>()
    val disabledTimes = TreeSet<ItemInfo>()

    /**
     * Rounds [time] to the nearest allowed time; on equal distance the later one wins. With no
     * allowed times the time is returned as it is.
     */
    fun roundTime(time: ItemInfo, leastNeededGranularity: TimePoint.c?, granularity: TimePoint.c): ItemInfo {
        val ceiling = allowedTimes.ceiling(time)
        val floor = allowedTimes.floor(time)
        if (ceiling == null) return floor ?: time
        if (floor == null) return ceiling
        return if (abs(time.compareTo(ceiling)) <= abs(time.compareTo(floor))) ceiling else floor
    }
}
