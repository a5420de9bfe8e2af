package app.fab2

import io.ktor.utils.io.ByteReadChannel

object ChannelReads{
    /**
     * Reads everything the channel still holds, as one packet.
     */
    suspend fun readRemainingBytes(channel: ByteReadChannel): Any? {
        return channel.readRemaining(Long.MAX_VALUE)
    }

}
