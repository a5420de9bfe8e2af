/*
 * Keeps one versioned EntryMap record: assign copies another record's map and version together
 * under StateMapSync.lock, while create starts a new record on the same map at version 0.
 */
package app.snapshot

import immutable.EntryMap

class StateMapStateRecord(
    var map: EntryMap,
) : BoundComponent() {
    var version: Int = 0

    override fun assign(componentToEvict: BoundComponent) {
        componentToEvict as StateMapStateRecord
        synchronized(StateMapSync.lock) {
            map = componentToEvict.map
            version = componentToEvict.version
        }
    }

    override fun create(): BoundComponent = StateMapStateRecord(map)
}
