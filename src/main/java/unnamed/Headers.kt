package unnamed

import java.util.Arrays
import java.util.Collections

/**
 * The header fields of a single HTTP message, stored as alternating names and values.
 */
class Headers(
    @JvmField val namesAndValues: Array<String>
) : Iterable<Pair<String, String>> {

    /** Returns the last value corresponding to the specified field, or null. */
    operator fun get(name: String): String? {
        // Scans names backward from the last pair so that the latest occurrence wins.
        var i = namesAndValues.size - 2

        // last is the last name index the loop visits; an empty progression skips the loop.
        val last = RangeUtils.progressionLast(i, 0, -2)
        if (last <= i) {
            while (true) {
                val next = i - 2
                // Names match without regard to case; values are returned as stored.
                if (name.equals(namesAndValues[i], ignoreCase = true)) {
                    return namesAndValues[i + 1]
                }
                if (i == last) {
                    break
                }
                i = next
            }
        }
        return null
    }

    /** Returns the field name at `index`.  */
    fun name(index: Int): String {
        return namesAndValues[index * 2]
    }

    fun newBuilder(): HeadersBuilder {
        val result = HeadersBuilder()
        // The builder starts with every name and value in the same order.
        result.namesAndValues.addAll(asList(namesAndValues))
        return result
    }

    /** Returns the value at `index`.  */
    fun value(index: Int): String {
        return namesAndValues[index * 2 + 1]
    }

    /**
     * Equality compares names case-sensitively and in order, unlike get().
     */
    override fun equals(other: Any?): Boolean {
        return other is Headers && Arrays.equals(namesAndValues, other.namesAndValues)
    }

    override fun hashCode(): Int = Arrays.hashCode(namesAndValues)

    /** Returns an immutable list of the header values for `name`.  */
    fun values(name: String): List<String> {
        var result: MutableList<String>? = null
        for (i in 0 until size()) {
            if (name.equals(name(i), ignoreCase = true)) {
                // The list is allocated on the first match. With no match, an empty list is
                // returned.
                if (result == null) result = ArrayList(2)
                result.add(value(i))
            }
        }
        return result?.let {
            Collections.unmodifiableList(it)
        } ?: emptyList()
    }

    /**
     * Counts pairs, so an odd trailing entry is ignored.
     */
    fun size(): Int = namesAndValues.size / 2

    /**
     * Iterates over pairs built when iterator() is called.
     */
    override fun iterator(): Iterator<Pair<String, String>> = Array(size()) { i ->
        name(i) to value(i)
    }.iterator()

    /** Lists each field on its own line; values of sensitive headers are masked. */
    override fun toString(): String {
        val builder = StringBuilder()
        for (i in 0 until size()) {
            val name = name(i)
            var value = value(i)
            builder.append(name)
            builder.append(": ")
            // Values of sensitive headers are replaced so they never appear in the output.
            if (HeaderUtils.isSensitiveHeader(name)) {
                value = "\u2588\u2588"
            }
            builder.append(value)
            builder.append("\n")
        }
        return builder.toString()
    }
}
