package datepicker

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One row of the year list. */
class YearViewHolder(val adapter: YearAdapter, val textView: TextView) : RecyclerView.ViewHolder(textView) {

    /** Shows [year] as the selected row: larger, bold, in the highlight colour. */
    fun markSelected(year: Int) {
        textView.setTextColor(if (adapter.pendingYear != 0) adapter.pendingYear else adapter.textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        textView.setTypeface(null, Typeface.BOLD)
        textView.text = year.toString()
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
