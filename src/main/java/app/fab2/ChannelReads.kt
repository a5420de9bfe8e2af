package app.fab2

import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ByteReadChannel

object ChannelReads{
    /**
     * Any channel that is not a ByteBufferChannel makes the cast throw ClassCastException.
     */
    suspend fun readRemainingBytes(channel: ByteReadChannel): Any? {
        return (channel as ByteBufferChannel).w(Long.MAX_VALUE)
    }

}
