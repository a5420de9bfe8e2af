package app.viewaction

/** Moves input focus to the item [itemKey]; a null key clears the focus of the screen. */
data class FocusItem(val itemKey: String?) : UiAction()
