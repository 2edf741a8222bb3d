/*
 * Implements an okio Sink in two modes chosen by kind. With kind 1, written bytes are fed one
 * segment at a time to a Deflater, and deflate moves its output into the downstream buffered
 * sink's buffer. In that mode flush forces a sync flush, and close finishes the deflater, ends it
 * and closes downstream. With kind 0, writes pass straight to the Http1ExchangeCodec's sink under
 * a ForwardingTimeout, and close detaches that timeout and sets the codec state to 3. downstream
 * and inner hold different types in each mode and are cast on every use, so the constructor that
 * ran decides which casts succeed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.util.zip.Deflater
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingTimeout
import okio.RealBufferedSink
import okio.Segment
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount

class DeflaterSink : Sink {
    /**
     * Set by close; in kind 0 it makes write throw and flush do nothing, and in kind 1 it makes a
     * repeated close return early.
     */
    var closed = false
    /**
     * Is 1 for the deflating mode and 0 for the codec mode; each override branches on it.
     */
    val kind: Int
    val downstream: Any
    val inner: Any

    constructor(sink: RealBufferedSink, deflater: Deflater) {
        kind = 1
        downstream = sink
        inner = deflater
    }

    constructor(codec: Http1ExchangeCodec) {
        kind = 0
        inner = codec
        downstream = ForwardingTimeout(codec.sink.timeout())
    }

    /**
     * Deflates into a writable tail segment of downstream's buffer until the Deflater produces
     * nothing and needs input. Each output grows the segment's limit and the buffer size, and then
     * complete segments are emitted downstream. With syncFlush, SYNC_FLUSH makes the Deflater emit
     * all pending output.
     */
    fun deflate(syncFlush: Boolean) {
        val sink = downstream as BufferedSink
        val buffer = sink.buffer
        while (true) {
            // writableSegment(1) guarantees at least one free byte. Segment.SIZE - s.limit is the room
            // left in the segment.
            val s: Segment = buffer.writableSegment(1)
            val deflater = inner as Deflater
            val result = if (syncFlush) {
                deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit)
            }
            // When no bytes come out but the deflater still does not need input, the loop tries
            // again.
            if (result > 0) {
                s.limit += result
                buffer.size += result.toLong()
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // An empty segment left by this call is unlinked from the buffer and returned to
                // the pool.
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun close() {
        when (kind) {
            0 -> {
                // The timeout is detached only on the first close.
                if (!closed) {
                    closed = true
                    val codec = inner as Http1ExchangeCodec
                    Http1ExchangeCodec.detachTimeout(codec, downstream as ForwardingTimeout)
                    codec.state = 3
                }
            }
            else -> {
                if (closed) return
                // All three steps run even if an earlier one fails; the first Throwable is kept
                // and rethrown after closed is set.
                var thrown: Throwable? = null
                try {
                    (inner as Deflater).finish()
                    // Calling finish and then deflate drains the remaining compressed output into
                    // downstream before the deflater is ended.
                    deflate(false)
                } catch (e: Throwable) {
                    thrown = e
                }
                try {
                    (inner as Deflater).end()
                } catch (e: Throwable) {
                    if (thrown == null) thrown = e
                }
                try {
                    (downstream as BufferedSink).close()
                } catch (e: Throwable) {
                    if (thrown == null) thrown = e
                }
                closed = true
                if (thrown != null) throw thrown
            }
        }
    }

    override fun flush() {
        when (kind) {
            0 -> {
                if (!closed) {
                    (inner as Http1ExchangeCodec).sink.flush()
                }
            }
            else -> {
                // The sync flush first pushes compressed data held by the Deflater into
                // downstream, so that downstream's flush sends it.
                deflate(true)
                (downstream as BufferedSink).flush()
            }
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        when (kind) {
            0 -> {
                if (closed) throw IllegalStateException("closed")
                val size = source.size
                // Rejects a negative byteCount or one larger than source holds, for example
                // byteCount 10 with size 4.
                if (byteCount < 0L || 0L > size || size < byteCount) {
                    throw ArrayIndexOutOfBoundsException()
                }
                (inner as Http1ExchangeCodec).sink.write(source, byteCount)
            }
            else -> {
                checkOffsetAndCount(source.size, 0, byteCount)
                var remaining = byteCount
                // Each chunk is the smaller of the bytes still to write and the head segment's
                // unread bytes. For example, byteCount 10000 over a full 8192-byte head segment
                // gives 8192 and then 1808.
                while (remaining > 0) {
                    val s: Segment = source.head!!
                    val toDeflate = Math.min(remaining, (s.limit - s.pos).toLong()).toInt()
                    (inner as Deflater).setInput(s.data, s.pos, toDeflate)
                    // deflate runs until the Deflater needs input, so the chunk is consumed before
                    // s.pos moves past it and the segment may be recycled.
                    deflate(false)
                    source.size -= toDeflate.toLong()
                    remaining -= toDeflate.toLong()
                    s.pos += toDeflate
                    if (s.pos == s.limit) {
                        source.head = s.pop()
                        SegmentPool.recycle(s)
                    }
                }
            }
        }
    }

    override fun timeout(): Timeout {
        return when (kind) {
            0 -> {
                downstream as ForwardingTimeout
            }
            else -> {
                (downstream as BufferedSink).timeout()
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                return "DeflaterSink($downstream)"
            }
            else -> {
                return super.toString()
            }
        }
    }
}
