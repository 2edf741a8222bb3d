/*
 * Describes JsonObject to kotlinx.serialization as a MAP-kind descriptor. Element count, index
 * lookup, element descriptors and element annotations are forwarded to the descriptor of a
 * Map<String, JsonElement> serializer. Element names are the index written as text, and no element
 * is ever reported optional.
 */
package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonElement

object JsonObjectDescriptor : SerialDescriptor {
    override val serialName = SERIAL_NAME
    override val kind: SerialKind = StructureKind.MAP
    override val elementsCount: Int
        get() {
            return elementDescriptor.elementsCount
        }
    override val isInline: Boolean
        get() {
            return false
        }
    override val isNullable: Boolean
        get() {
            return false
        }

    init {
        String.serializer()
    }

    val elementDescriptor = MapSerializer(String.serializer(), JsonElement.serializer()).descriptor

    override val annotations: List<Annotation>
        get() {
            return emptyList<Annotation>()
        }

    override fun getElementIndex(name: String): Int {
        return elementDescriptor.getElementIndex(name)
    }

    override fun getElementName(index: Int): String {
        // For index 3 the name is "3".
        return index.toString()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptor.getElementDescriptor(index)
    }

    override fun isElementOptional(index: Int): Boolean {
        elementDescriptor.isElementOptional(index)
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementDescriptor.getElementAnnotations(index)
    }

    /**
     * Being const, this value is inlined where serialName reads it, so serialName does not depend
     * on the order in which the object is initialized.
     */
    const val SERIAL_NAME = "kotlinx.serialization.json.JsonObject"
}
