// Stand-ins for kotlinx.serialization's internal serializer caches (SerializersCache.kt and
// Caching.kt), which TypeArgCache and TypeKeyConverter rebuild: the names they use for a class key,
// a type argument, a cached serializer and the compute function, and the cache's holders.
package unnamed

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

typealias ComputeBlock = (KClass<*>, List<KType>) -> Any?

/** The serializers cached for one class, by the list of its wrapped type arguments. */
class TypeResultCache {
    val serializers = ConcurrentHashMap<Any, Any>()
}

/** A type argument as a cache key. */
data class TypeWrapper(val origin: KType)

/** One softly held value per class; getOrSetWithLock(factory) sets it under a lock when it is gone. */
class SoftValueHolder<T : Any> {
    @Volatile
    var reference: SoftReference<T> = SoftReference(null)

    @Synchronized
    fun getOrSetWithLock(factory: () -> T): T {
        reference.get()?.let { return it }
        return factory().also { reference = SoftReference(it) }
    }
}

/** A holder per class, made on first lookup. */
class ClassKeyMap(val kind: Int) : ClassValue<SoftValueHolder<Any>>() {
    override fun computeValue(type: Class<*>): SoftValueHolder<Any> = SoftValueHolder()
}

object TypeKeyUtils {
    /** The class's serializer, or null when it has none. */
    @OptIn(InternalSerializationApi::class)
    fun transform(key: KClass<*>): Any? = key.serializerOrNull()
}
