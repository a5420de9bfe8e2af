package app.fab2

import app.fab2.model.BodyDecoder
import app.fab2.model.BodyRequest
import app.fab2.model.BodyResult

/**
 * Reads and decodes body data from a channel.
 */
object BodyReader {

    /**
     * Reads the remaining body from the request's channel and returns a BodyResult holding its bytes.
     */
    suspend fun readBody(request: BodyRequest): BodyResult {
        val bytes = ChannelReads
            .readRemainingBytes(request.channel.content)
        // The channel's remaining content is read in full before decoding starts, so the decoder
        // gets the whole body at once.
        val decoded = BodyDecoder.decode(bytes)
        return BodyResult(
            callId = request.callId,
            webviewId = request.webviewId,
            channel = request.channel,
            body = decoded
        )
    }
}
