package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * The meaning of value depends on how the object is used: a map for putElement and snapshot, a
 * WriterConfig for writeJson, or a Type for construct. A mismatch fails with ClassCastException.
 */
class JsonTypeHolder : SuccessContinuation<Void?, Boolean>, ObjectConstructor<Any?>, HeldValueProvider {
    @JvmField
    val value: Any?

    /**
     * Kind 5 holds an empty element map, kind 6 a [TimedCache]; any other kind holds nothing.
     */
    constructor(kind: Int) {
        value = when (kind) {
            5 -> LinkedHashMap<String, JsonElement>()
            6 -> TimedCache<Any?, Any?>(TaskScheduler.INSTANCE, TimeUnit.MINUTES)
            else -> null
        }
    }

    constructor(obj: Any?) {
        value = obj
    }

    /**
     * Ignores the result of the earlier task and always completes at once with true.
     */
    override fun then(ignored: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Wraps the held map in a [MapSnapshot].
     */
    val snapshot: MapSnapshot
        get() = MapSnapshot(value as Map<*, *>)

    @Throws(IOException::class)
    fun writeJson(obj: Any?, writer: Writer?) {
        // Requires value to be a WriterConfig. The config's limits are passed to the encoder.
        val config = value as WriterConfig
        val encoder = JsonEncoder(
            writer, config.maxNestingDepth, config.maxDepth, config.writeUnknownAsText, config.writeNullValues
        )
        encoder.writeValue(obj)
        encoder.finish()
        // Flushes so that output held by the encoder reaches the caller's writer before returning.
        encoder.out.flush()
    }

    /**
     * @return [obj] written as a JSON string
     */
    fun toJsonString(obj: Any?): String {
        val writer = StringWriter()
        try {
            writeJson(obj, writer)
        } catch (e: IOException) {
            // Ignored: the output is only backed by a string.
        }
        return writer.toString()
    }

    /**
     * Requires value to be a ParameterizedType whose first type argument is a Class. Anything else
     * throws JsonIOException.
     */
    override fun construct(): Any {
        if (value !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + (value as Type).toString())
        }
        val keyType: Type =
            value.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + value.toString())
        }
        // The key type is erased at runtime; TimeUnit only satisfies the compiler's enum bound.
        @Suppress("UNCHECKED_CAST")
        return EnumMap<TimeUnit, Any?>(keyType as Class<TimeUnit>)
    }

    override fun get(): Any? {
        return value
    }

    /**
     * Works only when value is a mutable map, as with kind 5. Returns the element that was
     * previously stored under key, or null.
     */
    fun putElement(key: String, element: JsonElement): JsonElement? {
        @Suppress("UNCHECKED_CAST")
        return (this.value as MutableMap<String, JsonElement>).put(
            key,
            element
        )
    }
}
