/*
 * Pulls data from a channel opened once for the owner into one reused 4096-byte buffer. It hands
 * each filled slice to write, stopping when o() is true or t yields zero or less.
 */
package app.transfer

import app.body.BodyChannels
import app.body.BodySource
import io.ktor.utils.io.n_2

/** Copies the owner's channel to the given write function in 4096-byte chunks. */
class ChannelCopyLambda(private val owner: BodySource) : suspend (suspend (ByteArray, Int, Int) -> Unit) -> Unit {
    override suspend fun invoke(write: suspend (ByteArray, Int, Int) -> Unit) {
        val channel = BodyChannels.openChannel(owner)
        val buffer = ByteArray(4096)
        while (true) {
            val reader = channel as n_2
            if (reader.o()) return
            val read = reader.t(buffer, 0, buffer.size)
            if (read <= 0) return
            write(buffer, 0, read)
        }
    }
}
