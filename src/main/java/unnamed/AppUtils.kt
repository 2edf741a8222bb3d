/*
 * Gathers many small roles in one class whose integer type changes only how buildLoader picks a
 * loader. The companion's static helpers create a cached update config, start language or welcome
 * screens, build a position fragment and draw one-segment paths. The instance methods serve
 * Glide's loading pipeline: they open files as read-only descriptors, close and report them, write
 * ByteBuffers to cache files, and log uncaught request errors. Two getters create shared
 * registries once and keep them in static instance fields.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import com.ag.calltheme4.ui.language.LanguageScreenType
import com.ag.calltheme4.ui.language.Lfo1Activity
import com.ag.calltheme4.ui.language.Lfo2Activity
import com.ag.calltheme4.ui.welcome.Welcome1Activity
import com.ag.calltheme4.ui.welcome.Welcome2Activity
import com.ag.calltheme4.ui.welcome.WelcomeScreenType
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.util.ByteBufferUtil
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

class AppUtils(var type: Int) : DescriptorOpener, ResultMapper, InstanceFactory, FileCache,
    LoaderFactory, FileEncoder, ThrowableHandler {
    /**
     * The no-argument form sets type to 1, which buildLoader handles like any value other than 25.
     */
    constructor() : this(1)

    // Only kinds 3..17 and 19 are kept; every other value falls back to 0.
    constructor(i: Int, i2: Int) : this(
        if (i in 3..17 || i == 19) i else 0
    )

    companion object {
        @JvmStatic
        fun wrapOwner(owner: StateOwner): StateController = StateController(owner)

        @JvmStatic
        fun getInAppUpdateConfig(context: Context): UpdateState {
            // The UpdateState is created and set up only on the first call, while
            // UpdateState.instance is null; later calls return it as it is and ignore their
            // context.
            val instance = UpdateState.instance ?: UpdateState().also {
                it.configKey = "off_pop_up_update"
                it.configValue = 1
                UpdateState.instance = it
                // Preferences are opened only when no earlier code has set AppPrefs.prefs, so an
                // existing instance is kept.
                if (AppPrefs.prefs == null) {
                    AppPrefs.prefs =
                        context.getSharedPreferences("in_app_update_prefs", Context.MODE_PRIVATE)
                }
                // Firebase Analytics is fetched again each time a new UpdateState is built,
                // replacing the held reference.
                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            }
            return instance
        }

        @JvmStatic
        fun startLanguageActivity(context: Context, screenType: LanguageScreenType.Lfo) {
            // The sealed when maps each Lfo subtype to its activity, and the same screenType
            // object is also passed under ARG_SCREEN_TYPE.
            val activityClass = when (screenType) {
                is LanguageScreenType.Lfo.Lfo1 -> Lfo1Activity::class.java
                is LanguageScreenType.Lfo.Lfo2 -> Lfo2Activity::class.java
            }
            val intent = Intent(context, activityClass).apply {
                putExtra("ARG_SCREEN_TYPE", screenType)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWelcomeActivity(context: Context, screenType: WelcomeScreenType) {
            // Follows the same pattern as startLanguageActivity: each welcome subtype opens its
            // own activity and carries itself as the ARG_SCREEN_TYPE extra.
            val activityClass = when (screenType) {
                is WelcomeScreenType.Welcome1 -> Welcome1Activity::class.java
                is WelcomeScreenType.Welcome2 -> Welcome2Activity::class.java
            }
            val intent = Intent(context, activityClass).apply {
                putExtra("ARG_SCREEN_TYPE", screenType)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun createWithPosition(position: Int): PositionFragment = PositionFragment().apply {
            // The position is stored under ARG_POSITION in the fragment's arguments bundle.
            arguments = ItemHelper.bundleOf("ARG_POSITION" to position)
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float): Path {
            // The path holds a single straight segment from (startX, startY) to (stopX, stopY).
            return Path().apply {
                moveTo(startX, startY)
                lineTo(stopX, stopY)
            }
        }
    }

    override fun onUncaughtThrowable(e: Throwable) {
        // The message is logged only when Log.ERROR is enabled for the tag.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", e)
        }
    }

    /**
     * The body is empty, so neither the key nor the writer is used.
     */
    override fun onEncodeNothing(key: Key, writer: DiskCache.Writer) {
    }

    /**
     * Returns true unless ByteBufferUtil.toFile throws IOException. A data value that is not a
     * ByteBuffer throws ClassCastException, which this catch does not cover.
     */
    override fun writeByteBufferToFile(data: Any, file: File, options: Options): Boolean {
        var success = true
        try {
            ByteBufferUtil.toFile((data as ByteBuffer), file)
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            success = false
        }
        return success
    }

    /**
     * The whole check-and-create runs under the lock on this AppUtils object, so callers that
     * share this object get one registry.
     */
    fun getSharedInstance(): AdLoaderRegistry {
        return synchronized(this) {
            AdLoaderRegistry.instance ?: AdLoaderRegistry().also { AdLoaderRegistry.instance = it }
        }
    }

    fun getDefaultInstance(): DefaultProvider {
        // The instance is read without the lock first; only when it is null does the lock get
        // taken and the field checked again, so a registry created in between is reused.
        return DefaultProvider.instance ?: synchronized(this) {
            DefaultProvider.instance ?: DefaultProvider().also { DefaultProvider.instance = it }
        }
    }

    /**
     * For example, type 25 yields a ConvertingLoader with callback kind 18, while type 1 or 0
     * builds a loader from the factory's Uri-to-ParcelFileDescriptor loader.
     */
    override fun buildLoader(factory: MultiLoaderFactory): ModelDataLoader {
        return when (this.type) {
            25 -> ConvertingLoader(LoaderCallback(this, 18), 0)

            else -> UriDelegatingLoader(
                factory.build(Uri::class.java, ParcelFileDescriptor::class.java), 0
            )
        }
    }

    override fun createEmpty(): Any {
        // Each call returns a new PooledObject.
        return PooledObject()
    }

    /**
     * The resource must be a ParcelFileDescriptor, or the cast throws.
     */
    override fun closeResource(resource: Any) {
        (resource as ParcelFileDescriptor).close()
    }

    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * A null input returns null, and an empty list returns an empty ArrayList.
     */
    override fun apply(input: Any?): Any? {
        val list = input as List<*>?
        var arrayList: ArrayList<Any?>? = null
        if (list != null) {
            arrayList = ArrayList(list.size)
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                // Mapping an element never completes normally.
                InlineUtils.failOnElement(iterator.next())
                throw NullPointerException()
            }
        }
        return arrayList
    }

    /**
     * No cache file is ever given for any key.
     */
    override fun getCacheFile(key: Key): File? {
        return null
    }

    override fun openFileDescriptor(file: File): Any {
        // Opens the file read-only; ParcelFileDescriptor.open throws FileNotFoundException when
        // the file cannot be opened.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
}
