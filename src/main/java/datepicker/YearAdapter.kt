/*
 * Lists every year from 1900 to 2100 as a centered TextView row, where position equals year minus
 * 1900. Binding hands the row whose year equals selectedYear to the holder's markSelected. Every
 * other row gets plain 16sp text in textColor. Each bind installs a YearClickListener carrying
 * that row's year and position. The listener updates the selection and, when dialogHolder is set,
 * pushes the year into the dialog.
 */
package datepicker

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2

class YearAdapter(var selectedYear: Int) : RecyclerView.Adapter<YearViewHolder>() {

    val minYear: Int = 1900
    val maxYear: Int = 2100
    var textColor: Int = 0
    var pendingYear: Int = 0
    var dialogHolder: Pair<DatePickerDialog, LinearLayoutManager>? = null

    /**
     * 2100 - 1900 + 1 gives 201 rows.
     */
    override fun getItemCount(): Int = maxYear - minYear + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val textView = TextView(parent.context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from the
        // text.
        textView.setLayoutParams(RecyclerView.LayoutParams(-1, -2))
        textView.setClickable(true)
        textView.setFocusable(true)
        textView.setPadding(0, w6_2.a(16, textView.getContext()), 0, w6_2.a(16, textView.getContext()))
        return YearViewHolder(this, textView)
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val year = minYear + position
        val isSelected = year == selectedYear

        if (isSelected) {
            holder.markSelected(year)
        } else {
            val tv = holder.textView
            tv.setTextColor(holder.adapter.textColor)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tv.setTypeface(null, Typeface.NORMAL)
            tv.setText(year.toString())
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        }

        // A new listener on every bind ties the click to the year this recycled view now shows.
        holder.textView.setOnClickListener(YearClickListener(this, holder, year, position))
    }
}
