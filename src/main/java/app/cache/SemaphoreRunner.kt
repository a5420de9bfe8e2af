package app.cache

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

class SemaphoreRunner(
    private val cache: CacheBase,
    private val options: DecodeOptions,
    private val semaphore: Semaphore,
) {

    suspend fun acquireAndRun(): DecodedImage {
        // the permit is taken before the try, so release only runs once it is held
        semaphore.acquire()

        return try {
            // Cancelling the coroutine interrupts the blocking decode thread, and the finally
            // still returns the permit when decoding throws.
            runInterruptible(EmptyCoroutineContext) {
                decodeImage(cache, options)
            }
        } finally {
            semaphore.release()
        }
    }
}
