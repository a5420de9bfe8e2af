/*
 * Keeps a bounded stack of char buffers under a lock on the pool. recycle keeps a buffer only if
 * its length plus the tracked size stays below JsonPoolConfig.POOL_SIZE, and obtain pops the
 * newest buffer or allocates 128 chars.
 */
package app.json.internal

class CharArrayPool(count: Int, flag: Boolean) :
  f_2(count, flag)
{

  fun recycle(array: CharArray)
  {
    synchronized(this) {
      val size = b
      if(array.size + size < JsonPoolConfig.POOL_SIZE)
      {
        b = size + array.size
        (a as ArrayDeque<CharArray>).addLast(array)
      }
    }
  }

  fun obtain(): CharArray = synchronized(this) {
    val deque = a as ArrayDeque<CharArray>
    val instance = if(deque.isEmpty()) null else deque.removeLast()
    if(instance != null)
    {
      // Subtracting the length frees room for later recycle calls.
      b -= instance.size
    }
    instance
  } ?: CharArray(128)

  companion object
  {
    @JvmField
    val INSTANCE = CharArrayPool(1, false)
  }
}
