/*
 * Holds the layout settings for the date picker's header, body, year picker and calendar view,
 * with defaults for alignment, margins and heights. The two layout params, calendarViewHeight and
 * constraintSetLambda have no defaults and must be given. constraintSetLambda receives a
 * ConstraintSet and a View so that custom constraints can be applied.
 */
package datepicker

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

data class ViewBuilder(
    val headerLayout: ConstraintLayout.LayoutParams,
    val datePickerBodyLayoutParams: ConstraintLayout.LayoutParams,
    val yearTextGravity: Int = 0,
    val yearTextAlignment: Int = 1,
    val dateTextAlignment: Int = 1,
    val datePickerBodyMinHeight: Int = 0, 
    val yearPickerHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val yearPickerBottomMargin: Int = 0,
    val calendarViewHeight: Int,
    val calendarMarginLeft: Int = 0,
    val calendarMarginRight: Int = 0,
    val calendarMarginTop: Int = 0,
    val calendarMarginBottom: Int = 0,
    val isCalendarCentered: Boolean = false,
    val constraintSetLambda: (ConstraintSet, View) -> Unit
)
