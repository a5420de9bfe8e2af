package app.component

/**
 * One section of a SectionedListController: its optional header and footer rows and its items.
 */
class SectionState(
    val header: ItemState?,
    val items: List<ItemState>,
    val footer: ItemState?
)
