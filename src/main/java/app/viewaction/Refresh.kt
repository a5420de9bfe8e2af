/*
 * UI action addressed to the list view with the given key.
 */
package app.viewaction

data class Refresh(val listViewKey: String): UiAction()
