/*
 * Holds a calendar month header and compares holders by their parent view and month label.
 */
package datepicker

import android.view.View
import android.widget.TextView

class MonthHeaderHolder(val parentView: View, val monthName: TextView) :
    CalendarViewHolder(parentView) {

    /**
     * Views use reference equality, so two holders are equal only when they wrap the same two view
     * objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MonthHeaderHolder) {
            return false
        }

        if (parentView != other.parentView) {
            return false
        }

        if (monthName != other.monthName) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return parentView.hashCode() * 31 + monthName.hashCode()
    }

    override fun toString(): String {
        return "MonthHeaderContainer(parentView=$parentView, monthName=$monthName)"
    }
}
