package ui.timepicker

/** Told when the user picks a value on the clock face. */
interface ItemListener {
    fun onValueSelected(time: ItemInfo?)
}
