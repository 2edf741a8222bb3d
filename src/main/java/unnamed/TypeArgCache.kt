package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

class TypeArgCache(
    val compute: ComputeBlock,
    val mode: Int,
) {
    // Mode 1 keeps the per-class entries in a ConcurrentHashMap, every other mode in a ClassKeyMap.
    val store: Any = if (mode == 1){
        ConcurrentHashMap<Class<*>, TypeResultCache>()
    } else {
        ClassKeyMap(1)
    }

    /**
     * Returns the cached result for [key] and [types], computing it on first use.
     * A failure of [compute] is cached as a failed result as well.
     */
    fun resolve(key: KClass<*>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        return when (mode) {
            0 -> {
                val outer = (store as ClassKeyMap).get(key.java) as SoftValueHolder<TypeResultCache>
                val v = outer.reference.get() ?: outer.getOrSetWithLock {
                    TypeResultCache()
                }
                return lookup(v, key, types)
            }
            else -> {
                val mm = store as ConcurrentHashMap<Class<*>, TypeResultCache>
                val v = mm.getOrPut(key.java) { TypeResultCache() }
                return lookup(v, key, types)
            }
        }
    }

    private fun lookup(v: TypeResultCache, key: KClass<*>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        // The key is a new list with one TypeWrapper per argument, in order, so two calls share an
        // entry only if their wrapped arguments match position by position. An empty types list is
        // also a key.
        val list = ArrayList<TypeWrapper>(types.size)
        for (argument in types) {
            list.add(TypeWrapper(argument))
        }
        val k = list
        // runCatching turns a thrown exception into a failed Result that is stored like a success,
        // so later calls with equal arguments get that failure back without calling compute again.
        val res = v.serializers.getOrPut(k) {
            runCatching { compute(key, types) as KSerializer<Any?>? }
        } as Result<KSerializer<Any?>?>

        return res
    }
}
