package app.data

/**
 * The child states a list row's pattern was built into, keyed by item key.
 */
class ItemBindings(capacity: Int) {
    val values = HashMap<String, Any?>(capacity)
}
