package app.fab2

import io.ktor.utils.io.ByteBufferChannel
import java.nio.ByteBuffer

object ByteChannels {
    fun wrapBytes(content: ByteArray): ByteBufferChannel {
        // The channel covers the whole array, from offset 0 through content.size.
        return ByteBufferChannel(ByteBuffer.wrap(content, 0, content.size))
    }
}
