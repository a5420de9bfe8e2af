package ui.timepicker

/** Receives the time that the user confirms with OK. */
fun interface TimePickerController {
    fun onTimeSet(dialog: IconPropertyHolder, hourOfDay: Int, minute: Int, second: Int)
}
