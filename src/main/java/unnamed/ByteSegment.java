/*
 * Token for a run of raw bytes, given by start and count in a shared array, that writes each byte
 * as 8 bits after an escape-and-length header.
 */
package unnamed;

public final class ByteSegment extends EncodingToken {
    public final short count;
    public final short start;

    public ByteSegment(EncodingToken previous, int start, int count) {
        super(previous);
        // Narrowed to short, so starts or counts above 32767 wrap.
        this.start = (short) start;
        this.count = (short) count;
    }

    // Writes the byte run with a length header; runs up to 62 bytes are split into two 5-bit headed parts.
    @Override
    public final void appendTo(BitBuffer writer, byte[] buf) {
        int i = 0;
        while (i < this.count) {
            // Example: count 40 writes 31 and 31 as 5-bit values, bytes 0 to 30, then 31 and 9,
            // then bytes 31 to 39. Count 100 writes a single header of 31 (5 bits) and 69 (16
            // bits), then all 100 bytes.
            if (i == 0 || (i == 31 && this.count <= 62)) {
                writer.appendBits(31, 5);
                short s = this.count;
                if (s > 62) {
                    writer.appendBits(s - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min((int) s, 31), 5);
                } else {
                    writer.appendBits(s - 31, 5);
                }
            }
            writer.appendBits(buf[this.start + i], 8);
            i++;
        }
    }

    @Override
    public final String toString() {
        // Prints the start index and the inclusive end index; for example, start 4 with count 3
        // gives <4::6>.
        return "<" + ((int) this.start) + "::" + ((this.start + this.count) - 1) + ">";
    }
}
