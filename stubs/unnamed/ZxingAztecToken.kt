// Stand-in for ZXing's aztec encoder internals: the package-private Token chain
// (com.google.zxing.aztec.encoder.Token) and the bit array it writes to
// (com.google.zxing.common.BitArray), as ByteSegment in `unnamed` names them.
package unnamed

/** One step of an encoding; each token links to the one written before it. */
abstract class EncodingToken(@JvmField val previous: EncodingToken?) {
    abstract fun appendTo(writer: BitBuffer, buf: ByteArray)
}

/** A growing sequence of bits, written most significant bit first. */
class BitBuffer {
    private var bits = LongArray(1)

    var size = 0
        private set

    /** Appends the low numBits bits of value, highest first. */
    fun appendBits(value: Int, numBits: Int) {
        require(numBits in 0..32) { "Num bits must be between 0 and 32" }
        for (i in numBits - 1 downTo 0) {
            if (size == bits.size * 64) bits = bits.copyOf(bits.size * 2)
            if ((value ushr i) and 1 != 0) bits[size / 64] = bits[size / 64] or (1L shl (size % 64))
            size++
        }
    }
}
