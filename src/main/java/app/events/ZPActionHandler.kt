package app.events

/**
 * Bundles a string key, a BottomSheetEvent type, a method id and arguments.
 */
data class ZPActionHandler(val key: String, val type: BottomSheetEvent, val methodId: String, val arguments: List<Any?>)
