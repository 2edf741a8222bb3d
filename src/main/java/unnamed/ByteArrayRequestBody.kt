/*
 * OkHttp request body that writes length bytes of content starting at offset, and reports that
 * length and the given media type, which may be null.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ByteArrayRequestBody(
    val type: MediaType?,
    val content: ByteArray,
    val length: Int,
    val offset: Int
) : RequestBody() {
    override fun contentType() = type

    override fun contentLength() = length.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(
            content,
            offset,
            length
        )
    }
}
