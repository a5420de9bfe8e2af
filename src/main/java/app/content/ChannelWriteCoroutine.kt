/*
 * Suspend callback that casts the wrapped content to ChannelWriterContent and writes it into its
 * argument's channel.
 */
package app.content

import http.OutgoingContent
import io.ktor.utils.io.v_2
import stream.ChannelWriterContent

internal class ChannelWriteCoroutine(private val content: OutgoingContent) : suspend (v_2) -> Unit {
    override suspend fun invoke(source: v_2) {
        content as ChannelWriterContent
        val channel = source.a
        content.writeTo(channel)
    }
}
