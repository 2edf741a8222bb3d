/*
 * Float buffer whose length is computed once, from shape, at construction.
 */
package unnamed

class Tensor(@JvmField var shape: IntArray) {
    @JvmField
    var size = ShapeSizing.sizeOf(shape)

    @JvmField
    var data: FloatArray = FloatArray(size)
}
