package ui.timepicker

/**
 * Tells a ring of the clock face which values may be picked. [kind] 2 checks hours, 1 minutes
 * and 0 seconds, each with the other units of the picker's current time.
 */
class SelectionValidator(private val picker: SettingsPanel, private val kind: Int) {

    fun isValidSelection(selection: Int): Boolean {
        val dialog = picker.dialog ?: return true
        val now = picker.currentTime
        // isValidTime answers true for a time outside the dialog's limits.
        return when (kind) {
            2 -> !dialog.isValidTime(ItemInfo(selection, now.minute, now.second), 0)
            1 -> !dialog.isValidTime(ItemInfo(now.hour, selection, now.second), 1)
            else -> !dialog.isValidTime(ItemInfo(now.hour, now.minute, selection), 2)
        }
    }
}
