// Stand-ins for Facebook SDK internals that the first commit's Facebook pieces in `unnamed` call
// under other names or shapes: an adapter over the real CrashShieldHandler (arguments in the other
// order), the suggested-events start task, and plain stand-ins for facebook-core's Kotlin-internal
// suggested-events FeatureExtractor and ViewObserver and the ML Tensor's private size helper.
package unnamed

import android.app.Activity
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.File
import java.util.Collections
import org.json.JSONObject

/** Facebook's crash shield: a class that once crashed is switched off. */
object CrashShield {
    @JvmStatic
    fun isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}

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
