/*
 * Keeps a volatile map snapshot and reads entries from it keyed by DetectionResult.
 */
package context

import detection.DetectionResult
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ContextStore {

    @Volatile
    private var current: Any = emptyMap<Any?, Any?>()

    companion object {
        init {
            // The field is looked up by its name "current"
            AtomicReferenceFieldUpdater.newUpdater(ContextStore::class.java, Any::class.java, "current")
        }
    }

    fun getElement(key: DetectionResult): Any? {
        // current must hold a Map or the cast throws; a key that is not present gives null.
        return (current as Map<*, *>)[key]
    }
}
