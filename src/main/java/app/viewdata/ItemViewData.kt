package app.viewdata

/**
 * What a list row draws: the key of the adapter pattern it selected and the row's item states
 * keyed by item key.
 */
class ItemViewData(val selectedOption: String?, val bindings: MutableMap<String, Any?>)
