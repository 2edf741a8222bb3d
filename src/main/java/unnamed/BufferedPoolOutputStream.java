/*
 * Buffers writes to a file stream in a byte array borrowed from Glide's ArrayPool. Data goes to
 * the underlying stream only when the buffer fills, on flush, or on close. A write at least as
 * large as the whole buffer that arrives while the buffer is empty bypasses it. close flushes,
 * closes the underlying stream and returns the array to the pool; after that the buffer is null
 * and further writes fail.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPoolOutputStream extends OutputStream {
    /**
     * Bytes in [0, count) are waiting to be written; the array is null once close has returned it
     * to the pool.
     */
    public byte[] buffer;
    public int count;
    public final OutputStream out;
    public final ArrayPool pool;

    public BufferedPoolOutputStream(FileOutputStream output, ArrayPool pool) {
        this.out = output;
        this.pool = pool;
        // All limits below use buffer.length rather than the requested size, so the code also
        // works if the pool hands back a larger array.
        byte[] pooled = pool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        this.buffer = pooled;
    }

    @Override
    public final void close() throws IOException {
        OutputStream output = this.out;
        try {
            flush();
        } finally {
            output.close();
        }
        byte[] pooled = this.buffer;
        if (pooled != null) {
            this.pool.put(pooled);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int pending = this.count;
        OutputStream output = this.out;
        // Writes only the pending bytes, then always flushes the underlying stream, even when
        // nothing was pending.
        if (pending > 0) {
            output.write(this.buffer, 0, this.count);
            this.count = 0;
        }
        output.flush();
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        OutputStream output = this.out;
        int written = 0;
        do {
            int position = offset + written;
            int remaining = length - written;
            // Example with a 65,536-byte buffer: with count 0, a 100,000-byte write goes out in
            // one direct call. With count 10, the first pass fills the remaining 65,526 bytes and
            // writes the full buffer; the next pass sees count 0 with 34,474 bytes left and copies
            // them into the buffer.
            if (this.count == 0 && remaining >= this.buffer.length) {
                output.write(buffer, position, remaining);
                return;
            }
            int min = Math.min(remaining, this.buffer.length - this.count);
            System.arraycopy(buffer, position, this.buffer, this.count, min);
            this.count += min;
            written += min;
            byte[] current = this.buffer;
            int filled = this.count;
            // A full buffer is written and reset at once, so count never equals buffer.length
            // between calls.
            if (filled == current.length && filled > 0) {
                output.write(current, 0, filled);
                this.count = 0;
            }
        } while (written < length);
    }

    @Override
    public final void write(int data) throws IOException {
        byte[] current = this.buffer;
        int index = this.count;
        this.count = index + 1;
        current[index] = (byte) data;
        int filled = this.count;
        OutputStream output = this.out;
        if (filled == current.length && filled > 0) {
            output.write(current, 0, filled);
            this.count = 0;
        }
    }

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }
}
