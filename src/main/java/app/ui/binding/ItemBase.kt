package app.ui.binding

/** An item's view state that keeps the key it was built under. */
interface ItemBase {
    val key: String
}
