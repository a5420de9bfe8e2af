package app.ui.binding

/** The actions of a picker view: its value-change action, null when the picker has none. */
interface PickerViewActionHandler {
    val onValueChange: ActionHolder?
}
