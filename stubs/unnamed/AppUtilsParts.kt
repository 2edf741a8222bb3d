// Stand-ins for the Glide internals that the multi-role AppUtils implements and uses under R8
// names: the roles it plays for Glide (file opener, list mapper, pool factory, disk-cache lookup,
// loader factory, ByteBuffer encoder, uncaught-throwable strategy), the loaders it builds, and two
// unidentified library objects (a lazily made default and a pooled object). Glide's public Key,
// Options, DiskCache.Writer and ByteBufferUtil are used as they are.
package unnamed

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File
import java.util.Objects

/** Opens a file as the data a loader hands on. */
interface DescriptorOpener {
    fun openFileDescriptor(file: File): Any
    fun closeResource(resource: Any)
    fun getDataClass(): Class<*>
}

/** Maps a loaded result. */
interface ResultMapper {
    fun apply(input: Any?): Any?
}

/** Makes the empty objects a pool hands out. */
interface InstanceFactory {
    fun createEmpty(): Any
}

/** Finds the cached file of a key. */
interface FileCache {
    fun getCacheFile(key: Key): File?
}

/** Builds a model loader from the registry's loaders. */
interface LoaderFactory {
    fun buildLoader(factory: MultiLoaderFactory): ModelDataLoader
}

/** Writes a ByteBuffer to a cache file. */
interface FileEncoder {
    fun writeByteBufferToFile(data: Any, file: File, options: Options): Boolean
    fun onEncodeNothing(key: Key, writer: DiskCache.Writer)
}

/** What an executor does with a throwable that escapes a request. */
interface ThrowableHandler {
    fun onUncaughtThrowable(e: Throwable)
}

/** Converts the bytes of a model (the converter of a byte-array loader). */
class LoaderCallback(val owner: Any, val kind: Int)

/** Loads byte arrays through [converter]. */
class ConvertingLoader(val converter: LoaderCallback, val kind: Int) : ModelDataLoader

/** Loads string models as URIs through [uriLoader]. */
class UriDelegatingLoader(val uriLoader: ModelDataLoader, val kind: Int) : ModelDataLoader

/** An empty pooled object. */
class PooledObject

/** A default made on first use. */
class DefaultProvider {
    companion object {
        @JvmStatic
        var instance: DefaultProvider? = null
    }
}

object InlineUtils {
    /** Throws NullPointerException for null. */
    @JvmStatic
    fun failOnElement(element: Any?) {
        Objects.requireNonNull(element)
    }
}
