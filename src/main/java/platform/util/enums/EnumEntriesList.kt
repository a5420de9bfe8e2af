// EnumEntries is a sealed interface of the standard library.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package platform.util.enums

import java.io.Serializable
import kotlin.enums.EnumEntries

/**
 * Read-only list over an enum's constants that assumes each constant sits in the array at its
 * ordinal.
 */
internal class EnumEntriesList<E : Enum<E>>( val entries : Array<E> ) :
    AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = this.entries.size
    override fun contains( element : E ) : Boolean {
        val ordinal = element.ordinal
        // Only the slot at the element's ordinal is checked; an out-of-range ordinal gives null
        // and so false, and ordinal 2 matches only if entries[2] is that same object.
        return entries.getOrNull( ordinal ) === element
    }
     override fun get( index : Int ) : E {
        // Explicit bounds check gives a message naming both index and size.
        if( index < 0 || index >= entries.size ) throw IndexOutOfBoundsException( "Index $index out of bounds for size ${ entries.size }" )
        return entries[ index ]
    }
    override fun indexOf( element : E ) : Int {
        val ordinal = element.ordinal
        return if( entries.getOrNull( ordinal ) === element ) ordinal else -1
    }
    /**
     * Only one slot is ever checked, so first and last index are the same.
     */
    override fun lastIndexOf( element : E ) : Int = indexOf( element )
}
