package app.lists

/**
 * The state the item dispatcher casts a list item to: the list binder (KeyedListItemBinder or
 * SimpleListItemBinder), which hands out the list's SectionedListController through its base.
 */
typealias ListItemState = app.list.ExtendedContent
