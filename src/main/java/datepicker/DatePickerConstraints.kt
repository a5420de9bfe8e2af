/*
 * Adds connections to a ConstraintSet for the date picker's header, body and bottom layout, and is
 * called as a function with the set and the body view. With kind 0, the header fills the parent's
 * height at the start edge and the body and bottom layout form a column to its right. Any other
 * kind only chains header, body and bottom layout from top to bottom. It reads the views' ids but
 * never applies the set itself.
 */
package datepicker

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet

/** Connects the header, body and bottom layout of the date picker; [kind] 0 puts the header beside the body, otherwise above it. */
class DatePickerConstraints(
    val dialog: DatePickerDialog,
    val bottomLayout: LinearLayout,
    val kind: Int,
) : (ConstraintSet, View) -> Unit {
    /**
     * Every connection is keyed by view id, so the header, body and bottom layout need distinct
     * ids for these links to hold.
     */
    override fun invoke(rs: ConstraintSet, datePickerBody: View) {
        when (kind) {
            0 -> {
                // Pinning the header to both the top and bottom of the parent stretches it over,
                // or centres it in, the full height.
                rs.connect(dialog.headerView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                rs.connect(dialog.headerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                rs.connect(dialog.headerView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // The body takes the width between the header's end and the parent's end.
                rs.connect(datePickerBody.id, ConstraintSet.START, dialog.headerView.id, ConstraintSet.END)
                rs.connect(datePickerBody.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                rs.connect(datePickerBody.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                // Because the body ends at the bottom layout's top, the bottom layout sits under
                // the body only, inside the column to the right of the header.
                rs.connect(datePickerBody.id, ConstraintSet.BOTTOM, bottomLayout.id, ConstraintSet.TOP)
                rs.connect(bottomLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                rs.connect(bottomLayout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }

            else -> {
                // This branch adds no start or end link for the body and no link for the header,
                // so those keep whatever the set already holds.
                rs.connect(datePickerBody.id, ConstraintSet.TOP, dialog.headerView.id, ConstraintSet.BOTTOM)
                rs.connect(bottomLayout.id, ConstraintSet.TOP, datePickerBody.id, ConstraintSet.BOTTOM)
                rs.connect(bottomLayout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
        }
    }
}
