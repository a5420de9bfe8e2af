package descriptor

import app.util.lazy.ElementIterator
import descriptor.internal.ClearFocusAdapter

/**
 * Makes a ClearFocusAdapter iterable; each iterator() call builds a new ElementIterator over it.
 */
class DescriptorIterable(val source: ClearFocusAdapter) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = ElementIterator(source)
}
