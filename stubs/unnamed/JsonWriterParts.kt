// Stand-in for the pieces that JsonTypeHolder in `unnamed` holds: Firebase encoders-json's
// package-private value writer and its builder settings, a provider interface, a read-only map
// snapshot, and the timed cache with its scheduler.
package unnamed

import java.io.IOException
import java.io.Writer
import java.util.concurrent.TimeUnit

/** Hands out the object it holds. */
interface HeldValueProvider {
    fun get(): Any?
}

/** A copy of a map's entries taken when it is made. */
class MapSnapshot(map: Map<*, *>) : Map<Any?, Any?> by LinkedHashMap<Any?, Any?>(map)

/** Runs the cache's expiry work. */
class TaskScheduler private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TaskScheduler()
    }
}

/** A cache whose entries expire after a time counted in unit. */
class TimedCache<K, V>(val scheduler: TaskScheduler, val unit: TimeUnit)

/** Settings of the JSON writer. */
class WriterConfig(
    /** Objects nested deeper than this are refused. */
    val maxNestingDepth: Int = 32,
    /** Objects and arrays together nested deeper than this are refused. */
    val maxDepth: Int = 64,
    /** Values of other types are written as their text instead of being refused. */
    val writeUnknownAsText: Boolean = true,
    /** Map entries whose value is null are written instead of left out. */
    val writeNullValues: Boolean = false,
)

/** Writes one value as JSON to out. */
class JsonEncoder(
    writer: Writer?,
    private val maxNestingDepth: Int,
    private val maxDepth: Int,
    private val writeUnknownAsText: Boolean,
    private val writeNullValues: Boolean,
) {
    val out: Writer = requireNotNull(writer) { "writer" }

    @Throws(IOException::class)
    fun writeValue(obj: Any?) = write(obj, 0, 0)

    /** Pushes what was written to the writer. */
    @Throws(IOException::class)
    fun finish() = out.flush()

    private fun write(value: Any?, objects: Int, depth: Int) {
        if (depth > maxDepth) throw IOException("JSON nested deeper than $maxDepth")
        when (value) {
            null -> out.write("null")
            is Boolean, is Int, is Long, is Short, is Byte -> out.write(value.toString())
            is Number -> {
                val d = value.toDouble()
                if (d.isNaN() || d.isInfinite()) throw IOException("Cannot write $d as JSON")
                out.write(value.toString())
            }
            is CharSequence, is Char, is Enum<*> -> writeString(value.toString())
            is Map<*, *> -> {
                if (objects >= maxNestingDepth) throw IOException("JSON objects nested deeper than $maxNestingDepth")
                out.write("{")
                var first = true
                for ((k, v) in value) {
                    if (v == null && !writeNullValues) continue
                    if (!first) out.write(",")
                    first = false
                    writeString(k.toString())
                    out.write(":")
                    write(v, objects + 1, depth + 1)
                }
                out.write("}")
            }
            is Iterable<*> -> writeArray(value.iterator(), objects, depth)
            is Array<*> -> writeArray(value.iterator(), objects, depth)
            else -> if (writeUnknownAsText) writeString(value.toString())
                else throw IOException("Couldn't find encoder for type " + value.javaClass.canonicalName)
        }
    }

    private fun writeArray(items: Iterator<*>, objects: Int, depth: Int) {
        out.write("[")
        var first = true
        for (item in items) {
            if (!first) out.write(",")
            first = false
            write(item, objects, depth + 1)
        }
        out.write("]")
    }

    private fun writeString(s: String) {
        out.write("\"")
        for (c in s) {
            when {
                c == '"' -> out.write("\\\"")
                c == '\\' -> out.write("\\\\")
                c == '\n' -> out.write("\\n")
                c == '\r' -> out.write("\\r")
                c == '\t' -> out.write("\\t")
                c < ' ' -> out.write(String.format("\\u%04x", c.code))
                else -> out.write(c.code)
            }
        }
        out.write("\"")
    }
}
