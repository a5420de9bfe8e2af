/*
 * Wraps a byte array as a Ktor read channel that holds exactly those bytes.
 */
package app.fab2

import io.ktor.utils.io.ByteReadChannel

object ByteChannels {
    fun wrapBytes(content: ByteArray): ByteReadChannel {
        return ByteReadChannel(content)
    }
}
