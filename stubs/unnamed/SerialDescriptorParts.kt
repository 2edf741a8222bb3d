// Stand-ins for kotlinx.serialization's internals that the multi-role LambdaAdapter and
// MultiTaskFunction use under R8 names: the descriptor-builder facade (buildSerialDescriptor and
// its empty default builder), the String serializer's lookups, the private fields of
// PolymorphicSerializer and the plugin-generated descriptors, the internal ObjectSerializer,
// TripleSerializer and ContextDescriptor, and the internal descriptor hash. Public types are
// reached through aliases and extensions.
@file:OptIn(InternalSerializationApi::class)

package unnamed

import java.util.Objects
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.descriptors.elementNames

// Descriptors: SerialDescriptorImpl and PluginGeneratedSerialDescriptor are internal, and answer
// through the public interface.
typealias gg0 = SerialDescriptor
typealias eg0 = SerialDescriptor
typealias K50 = SerialDescriptor
typealias DescribedRecord = SerialDescriptor
typealias PolymorphicHolder = PolymorphicSerializer<*>
typealias PolymorphicTypeSerializer = PolymorphicSerializer<*>
typealias PolymorphicClass<T> = KClass<T>

/** The descriptor's serial name. */
fun SerialDescriptor.i(): String = serialName

/** The descriptor's annotations. */
fun SerialDescriptor.j(): List<Annotation> = annotations

/** The element names of a descriptor (f as SerialDescriptorImpl names them, e as the generated ones). */
val SerialDescriptor.f: List<String> get() = elementNames.toList()

/** The element descriptors of a descriptor. */
val SerialDescriptor.g: List<SerialDescriptor> get() = elementDescriptors.toList()

val SerialDescriptor.e: List<String> get() = elementNames.toList()

fun SerialDescriptor.h(index: Int): SerialDescriptor = getElementDescriptor(index)

/**
 * The descriptors of a generic class's type parameters, which the plugin-generated descriptors
 * (internal in the library) keep; none for other descriptors.
 */
val SerialDescriptor.typeParameterDescriptors: Array<SerialDescriptor>
    get() = @Suppress("UNCHECKED_CAST")
    (javaClass.methods.firstOrNull { it.name == "getTypeParameterDescriptors\$kotlinx_serialization_core" }
        ?.invoke(this) as Array<SerialDescriptor>? ?: emptyArray())

/** The annotations a class descriptor is built with. */
var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) {
        annotations = value
    }

/** The base class of a polymorphic serializer. */
val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass

/** The class annotations a polymorphic serializer was made with (private in the library). */
val PolymorphicSerializer<*>.b: List<Annotation>
    get() = @Suppress("UNCHECKED_CAST")
    (PolymorphicSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }.get(this) as List<Annotation>)

/** The class's simple name. */
fun KClass<*>.b(): String? = simpleName

/** buildSerialDescriptor: a descriptor of [kind] whose elements [builder] adds. */
fun x40.f(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builder: (ClassSerialDescriptorBuilder) -> Any?,
): SerialDescriptor = Builders.buildDescriptor(serialName, kind, typeParameters, builder)

object Builders {
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Any?,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }

    /** The descriptor of a serializable object: no elements, the object's annotations. */
    fun fromSpec(spec: BuildSpec): SerialDescriptor =
        buildSerialDescriptor(spec.serialName, StructureKind.OBJECT) { annotations = spec.d }
}

/** The default builder of buildSerialDescriptor: adds nothing. */
object jg0 {
    @JvmField
    val c: (ClassSerialDescriptorBuilder) -> Unit = {}
}

object lg0 {
    @JvmField
    val a: SerialKind = SerialKind.CONTEXTUAL
}

/** String's companion, whose serializer() gives the String serializer. */
object Fm0 {
    @JvmField
    val a = String.Companion
}

object ig {
    @JvmStatic
    fun c(companion: String.Companion): KSerializer<String> = companion.serializer()
}

/** The String serializer's descriptor. */
object Km0 {
    @JvmField
    val b: SerialDescriptor = String.serializer().descriptor
}

/** A serializable object (ObjectSerializer): its serial name and class annotations. */
class StaticFieldsLoader(val serialName: String, val d: List<Annotation>)

typealias BuildSpec = StaticFieldsLoader

/** The element serializers of a Triple (TripleSerializer). */
class Op(val b: KSerializer<*>, val d: KSerializer<*>, val e: KSerializer<*>)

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
