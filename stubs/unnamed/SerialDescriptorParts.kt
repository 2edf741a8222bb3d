// Stand-ins for kotlinx.serialization's internals that the multi-role LambdaAdapter and
// MultiTaskFunction use: a descriptor builder taking a function, the private fields of
// PolymorphicSerializer and the plugin-generated descriptors, the internal ObjectSerializer,
// TripleSerializer and ContextDescriptor, and the internal descriptor hash.
@file:OptIn(InternalSerializationApi::class)

package unnamed

import java.util.Objects
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

/**
 * The descriptors of a generic class's type parameters, which the plugin-generated descriptors
 * (internal in the library) keep; none for other descriptors.
 */
val SerialDescriptor.typeParameterDescriptors: Array<SerialDescriptor>
    get() = @Suppress("UNCHECKED_CAST")
    (javaClass.methods.firstOrNull { it.name == "getTypeParameterDescriptors\$kotlinx_serialization_core" }
        ?.invoke(this) as Array<SerialDescriptor>? ?: emptyArray())

/** The class annotations a polymorphic serializer was made with (private in the library). */
val PolymorphicSerializer<*>.classAnnotations: List<Annotation>
    get() = @Suppress("UNCHECKED_CAST")
    (PolymorphicSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }.get(this) as List<Annotation>)

object Builders {
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Any?,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }

    /** The descriptor of a serializable object: no elements, the object's annotations. */
    fun fromSpec(spec: ObjectSerializerState): SerialDescriptor =
        buildSerialDescriptor(spec.serialName, StructureKind.OBJECT) { annotations = spec.classAnnotations }
}

/** A serializable object (ObjectSerializer): its serial name and class annotations. */
class ObjectSerializerState(val serialName: String, val classAnnotations: List<Annotation>)

/** The element serializers of a Triple (TripleSerializer). */
class TripleSerializers(val first: KSerializer<*>, val second: KSerializer<*>, val third: KSerializer<*>)

/** A descriptor that also names the class it stands for (ContextDescriptor). */
class ContextualDescriptor(private val original: SerialDescriptor, val kClass: KClass<*>) :
    SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ContextualDescriptor && original == other.original && kClass == other.kClass

    override fun hashCode(): Int = Objects.hash(kClass, serialName)

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}

object DescriptorHashing {
    /** A hash from the name, the type parameters, and the elements' names and kinds. */
    fun hashCodeOf(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        val elements = descriptor.elementDescriptors.toList()
        return Objects.hash(
            descriptor.serialName,
            typeParams.contentHashCode(),
            elements.map { it.serialName },
            elements.map { it.kind },
        )
    }
}
