/*
 * Walks a set kept as a map of linked nodes, starting at nextKey and following each node's next
 * key. hasNext compares the returned count with the map size.
 */
package app.collections

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

public class PersistentSetIterator(nextKey: Any?, public val map: Map<Any?, SetNode>) : Iterator<Any?> {
    public var nextKey: Any? = nextKey
    public var index: Int = 0

    override fun hasNext(): Boolean {
        return index < map.size
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val key = nextKey
        ++index
        // A key missing from the map means its lookup failed, which is reported as the element's
        // hash code having changed.
        val elementNode: SetNode = map[key] ?: throw ConcurrentModificationException(
            "Hash code of an element (" + key +
                    ") has changed after it was added to the persistent set."
        )
        nextKey = elementNode.next
        return key
    }
}
