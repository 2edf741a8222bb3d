/*
 * Serializes a list-like collection element by element with valueSerializer, leaving subclasses to
 * supply the size, the iteration and how a decoded element is stored. On decoding, each element is
 * decoded at its index and passed with that index to insert on the builder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

public abstract class ListSerializerBase<Element, Collection, Builder>(
    val valueSerializer: KSerializer<Element>
) : AbstractCollectionSerializer<Element, Collection, Builder>() {
    abstract fun insert(index: Int, builder: Builder, element: Element)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean) {
        insert(index, builder, decoder.decodeSerializableElement(this.descriptor, index, valueSerializer, null))
    }

    override fun serialize(encoder: Encoder, value: Collection) {
        val size = collectionSize(value)
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginCollection(descriptor, size)
        val iterator = collectionIterator(value)
        // Exactly size elements are written, so collectionIterator must yield at least that many
        // or next throws.
        for (index in 0 until size) {
            compositeEncoder.encodeSerializableElement(this.descriptor, index, valueSerializer, iterator.next())
        }
        compositeEncoder.endStructure(descriptor)
    }
}
