package datepicker

/** Receives the date picked in a [DatePickerDialog]; [month] is zero-based as in java.util.Calendar. */
fun interface DateSetListener {
    fun onDateSet(dialog: DatePickerDialog, year: Int, month: Int, day: Int)
}
