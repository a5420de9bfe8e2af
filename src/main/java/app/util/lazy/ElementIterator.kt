/*
 * Walks one source held as Any, choosing how to read it by an integer kind fixed at construction.
 * Kinds 0 to 3 read ByteArray, IntArray, LongArray and ShortArray, and each item comes back
 * converted to its unsigned counterpart. Kind 4 reads an IndexedCollection, 5 a typed Array and 6
 * an AbstractList, and any other kind treats the source as an ArrayBuffer. hasNext and next switch
 * on the same kind, and index is the only mutable state: it counts up from 0, except that the
 * ArrayBuffer constructor starts it at the buffer size and counts down.
 */
package app.util.lazy

import app.buffer.ArrayBuffer
import app.collection.IndexedCollection
import kotlin.collections.AbstractList

/**
 * An iterator over a sequence of the items from the collection.
 */
@Suppress("UNCHECKED_CAST")
class ElementIterator<T> : Iterator<T> {
    /**
     * Callers must pair kind with a matching source type, because a mismatch only shows up as a
     * ClassCastException on the first hasNext or next.
     */
    constructor(source: Any, kind: Int) {
        this.kind = kind
        this.source = source
    }

    constructor(source: Array<T>) {
        kind = 5
        this.source = source
    }

    // Counts down from the buffer size while reading the elements from the front
    constructor(source: ArrayBuffer) {
        kind = 7
        this.source = source
        index = source.size
    }

    val kind: Int
    val source: Any
    var index = 0

    override fun hasNext(): Boolean {
        return when (kind) {
            0 ->{
                index < (source as ByteArray).size
            }
            1 ->{
                index < (source as IntArray).size
            }
            2 ->{
                index < (source as LongArray).size
            }
            3 ->{
                index < (source as ShortArray).size
            }
            4 ->{
                index < (source as IndexedCollection).size()
            }
            5 ->{
                index < (source as Array<*>).size
            }
            6 -> {
                index < (source as AbstractList<*>).size
            }
            else -> {
                index > 0
            }
        }
}

    override fun next(): T {
        when (kind) {
            0 ->{
                if (index >= (source as ByteArray).size) {
                    throw NoSuchElementException("$index")
                }
                return ((source as ByteArray)[index++]).toUByte() as T
            }
            1 ->{
                if (index >= (source as IntArray).size) {
                    throw NoSuchElementException("$index")
                }
                return (source as IntArray)[index++].toUInt() as T
            }
            2 ->{
                if (index >= (source as LongArray).size) {
                    throw NoSuchElementException("$index")
                }
                return (source as LongArray)[index++].toULong() as T
            }
            3 ->{
                if (index >= (source as ShortArray).size) {
                    throw NoSuchElementException("$index")
                }
                return (source as ShortArray)[index++].toUShort() as T
            }
            4 ->{
                return (source as IndexedCollection).get(index++) as T
            }
            5 ->{
                try {
                    return (source as Array<T>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // The increment is undone so that a failed read leaves index where it was, and
                    // hasNext stays false.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
            6 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                return (source as AbstractList<T>)[index++]
            }
            else -> {
                val buffer = source as ArrayBuffer
                // position is the number of items still left, so size minus position walks
                // forward: with size 3, index values 3, 2 and 1 yield elements 0, 1 and 2.
                val position = index--
                return buffer.elements[buffer.size - position] as T
            }
        }
    }
}
