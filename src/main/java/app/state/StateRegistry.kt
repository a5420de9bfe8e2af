/*
 * Keeps two insertion-ordered maps of per-key state, tab events and pager events, and creates each
 * entry lazily so repeated lookups with one key share a single instance.
 */
package app.state

class StateRegistry(variant: Int) {
    val tabEvents: LinkedHashMap<String, TabEvent>
    val entryStates: LinkedHashMap<String, ZPPagerEvent>

    init {
        // Every variant starts with empty registries.
        when (variant) {
            1 -> {
                tabEvents = LinkedHashMap()
                entryStates = LinkedHashMap()
            }
            else -> {
                tabEvents = LinkedHashMap()
                entryStates = LinkedHashMap()
            }
        }
    }

    /**
     * Returns the stored entry, or inserts and returns a new ZPPagerEvent when the key is absent.
     */
    fun getOrCreateEntryState(key: String): Action {
        return entryStates.getOrPut(key) { ZPPagerEvent() }
    }

    fun getOrCreateTabEventState(key: String): Action {
        return tabEvents.getOrPut(key) { TabEvent() }
    }

}
