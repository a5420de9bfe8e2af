/*
 * Targets a screen event at a list section and an optional item.
 */
package app.viewaction

data class NestedViewAction(
    val listViewKey: String,
    val sectionIndex: Int,
    val itemIndex: Int?,
    val viewAction: ScreenEvent
): UiAction()
