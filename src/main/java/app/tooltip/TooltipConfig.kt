package app.tooltip

/**
 * The tooltip of an item: [config] is its content (an app.ui.binding.TooltipKey: the bound
 * tooltip property and the item shown in it), [triggerActionKey] the action key that shows it, and
 * [isVisible] whether it shows when the item first appears. [kind] tells the item kind that owns it.
 */
data class TooltipConfig(
    val kind: Int,
    val config: Any?,
    val triggerActionKey: String?,
    val isVisible: Boolean
)
