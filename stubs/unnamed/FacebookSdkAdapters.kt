// Stand-ins for Facebook SDK internals that the first commit's Facebook pieces in `unnamed` call
// under other names or shapes: the suggested-events start task, and plain stand-ins for
// facebook-core's Kotlin-internal suggested-events FeatureExtractor and ViewObserver and the ML
// Tensor's private size helper.
package unnamed

import android.app.Activity
import java.io.File
import java.util.Collections
import org.json.JSONObject

/** Background task of the suggested-events manager; kind 14 fetches the event config. */
class ConfigTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 14) EventConfigManager.fetchEventConfig()
    }
}

object ShapeSizing {
    /** Number of values a tensor of this shape holds. */
    @JvmStatic
    fun sizeOf(shape: IntArray): Int = shape.fold(1) { size, dim -> size * dim }
}

/** Suggested-events feature extractor: ready once its rules file has been read. */
object FeatureExtractor {
    var rules: JSONObject? = null
        private set

    @JvmStatic
    val isInitialized: Boolean
        get() = rules != null

    @JvmStatic
    fun initialize(file: File) {
        rules = try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            null
        }
    }
}

/** The activities whose view trees are observed for suggested events, by identity hash. */
object ViewObserverRegistry {
    @JvmField
    val observers: MutableSet<Int> = Collections.synchronizedSet(HashSet())
}

object ViewObserverController {
    @JvmStatic
    fun startTracking(activity: Activity) {
        ViewObserverRegistry.observers.add(System.identityHashCode(activity))
    }

    @JvmStatic
    fun stopTracking(activity: Activity) {
        ViewObserverRegistry.observers.remove(System.identityHashCode(activity))
    }
}
