/*
 * Helpers that build read-only maps from pairs or from other maps. Zero entries give the shared
 * empty map, one entry gives a singleton map, and more give an insertion-ordered LinkedHashMap.
 * Each LinkedHashMap built from pairs is presized with MapUtilsBase.mapCapacity.
 */
package unnamed

import java.util.AbstractMap

@Suppress("UNCHECKED_CAST")
fun <K, V> emptyMap(): Map<K, V> = EmptyMapHolder.instance as Map<K, V>

/**
 * A MissingKeyMap returns its missingValue for any key. Otherwise a null result counts only when
 * the key is actually stored, and a missing key throws NoSuchElementException.
 */
fun Map<Any?, Any?>.getOrFail(key: Any?): Any? = when (this) {
    is MissingKeyMap -> missingValue
    else -> get(key) ?: if (containsKey(key)) null else throw NoSuchElementException("Key $key is missing in the map.")
}

fun <K, V> hashMapOfPairs(vararg pairs: Pair<K, V>): HashMap<K, V> {
    val map = HashMap<K, V>(MapUtilsBase.mapCapacity(pairs.size))
    map.putAllPairs(pairs)
    return map
}

/**
 * Pairs are put in order, so with duplicate keys the last pair wins, for example ("a",1),("a",2)
 * maps "a" to 2.
 */
fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> =
    when {
        pairs.isNotEmpty() -> LinkedHashMap<K, V>(MapUtilsBase.mapCapacity(pairs.size)).apply { putAllPairs(pairs) }
        else -> emptyMap()
    }

fun <K, V> HashMap<K, V>.putAllPairs(pairs: Array<out Pair<K, V>>) {
    for ((key, value) in pairs) put(key, value)
}

/**
 * A map of two or more entries is copied into a LinkedHashMap, which keeps the source map's
 * iteration order.
 */
fun <K, V> AbstractMap<K, V>.toMapFromMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> MapUtilsBase.singletonMapFrom(this)
    else -> copyToLinkedMap()
}

fun <K, V> ArrayList<Pair<K, V>>.toMapFromPairs(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> MapUtilsBase.singletonMapOf(this[0])
    else -> LinkedHashMap<K, V>(MapUtilsBase.mapCapacity(size)).apply { this@toMapFromPairs.putAllPairsInto(this) }
}

fun <K, V> ArrayList<Pair<K, V>>.putAllPairsInto(destination: LinkedHashMap<K, V>) {
    for ((key, value) in this) destination.put(key, value)
}

fun <K, V> Map<K, V>.copyToLinkedMap(): LinkedHashMap<K, V> = LinkedHashMap(this)
