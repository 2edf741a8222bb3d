// Stand-in for kotlinx.serialization's internal AbstractCollectionSerializer (sealed, so no outside
// class may extend it): a serializer of a collection that it reads through a builder.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder

abstract class AbstractCollectionSerializer<Element, Collection, Builder> : KSerializer<Collection> {
    abstract fun collectionSize(value: Collection): Int

    abstract fun collectionIterator(value: Collection): Iterator<Element>

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)
}
