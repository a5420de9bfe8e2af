/*
 * Wraps an outgoing content so that its body is read through a transform, while length, type and
 * headers come straight from the delegate. At construction the delegate becomes one source
 * channel: byte content is wrapped, a wrapper's channel is reused, and writer content runs through
 * ChannelWriteCoroutine in the call context. Every read of channel wraps that same source with
 * ContentTransformer.
 */
package app.content

import app.fab2.ByteChannels
import coroutines.CallContext
import coroutines.GlobalCoroutineScope
import headers.ContentTypeValue
import headers.HeadersValue
import http.ByteArrayContent
import http.ContentWrapper
import http.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.q_2
import io.ktor.utils.io.x_2
import stream.ChannelWriterContent
import transform.ContentTransformer
import transform.EmptyContent

public class WrappedContent(
    private val delegate: OutgoingContent,
    private val callContext: CallContext,
    private val transform: Function3<Any?, Any?, Any?, Any?>,
) : ContentWrapper() {
    /**
     * Built once, so all channel reads share this source. Any other content type throws
     * NoWhenBranchMatchedException when the object is constructed.
     */
    private val sourceChannel: ByteReadChannel = when (delegate) {
        is ByteArrayContent -> ByteChannels.wrapBytes(delegate.bytes())
        is EmptyContent -> q_2.b.value as ByteReadChannel
        is ContentWrapper -> delegate.channel
        is ChannelWriterContent -> x_2.a(
            GlobalCoroutineScope,
            callContext,
            true,
            ChannelWriteCoroutine(delegate)
        ).b
        else -> throw NoWhenBranchMatchedException()
    }

    override val contentLength: Long? get() = delegate.contentLength
    override val contentType: ContentTypeValue get() = delegate.contentType
    override val headers: HeadersValue get() = delegate.headers

    /**
     * Each get builds a new transformed wrapper over the single sourceChannel. It passes the
     * delegate's length, not a transformed one.
     */
    override val channel: ByteReadChannel
        get() {
            return ContentTransformer.wrap(
                sourceChannel,
                callContext,
                delegate.contentLength,
                transform
            )
        }
}
