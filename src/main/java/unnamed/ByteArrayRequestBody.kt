package unnamed

import okhttp3.MediaType as ContentMediaType
import okhttp3.RequestBody as RequestPayload
import okio.BufferedSink as ByteSink

class ByteArrayRequestBody(
    val type: ContentMediaType?,
    val content: ByteArray,
    val length: Int,
    val offset: Int
) : RequestPayload() {
    override fun contentType() = type

    /**
     * Reports the length of the slice starting at offset, not the whole array.
     */
    override fun contentLength() = length.toLong()

    override fun writeTo(sink: ByteSink) {
        sink.write(
            content,
            offset,
            length
        )
    }
}
