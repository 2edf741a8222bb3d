/*
 * Keeps the suggested-event settings and decides whether view tracking runs on an activity.
 * fetchEventConfig reads the app settings' suggested-events JSON and passes it to
 * parseEventConfig, which adds names to the two shared sets. If either set has entries and a rule
 * file exists, fetchEventConfig initializes FeatureExtractor and sends the current activity, if
 * any, to trackActivity. Each method first checks CrashShieldHandler. Throwables are reported to
 * it, while plain Exceptions are swallowed.
 */
package unnamed

import android.app.Activity
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object EventConfigManager {
    @JvmField
    val initialized = AtomicBoolean(false)
    /**
     * parseEventConfig only adds to this set, so a later fetch merges with names already stored
     * and duplicates collapse. LinkedHashSet keeps the order in which names arrive.
     */
    @JvmField
    val productionEvents: MutableSet<String> = LinkedHashSet()
    @JvmField
    val predictionEvents: MutableSet<String> = LinkedHashSet()

    /**
     * The lock covers only handing the task to the SDK executor, not the task's own run, which
     * happens later on an executor thread.
     */
    @JvmStatic
    @Synchronized
    fun runInBackground() {
        if (CrashShieldHandler.isObjectCrashing(EventConfigManager::class.java)) return
        try {
            com.facebook.FacebookSdk.getExecutor().execute(ConfigTask(14))
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(
                e,
                EventConfigManager::class.java
            )
        }
    }

    @JvmStatic
    fun trackActivity(activity: Activity) {
        if (CrashShieldHandler.isObjectCrashing(EventConfigManager::class.java)) return
        try {
            try {
                // Tracking starts only when this manager is initialized, FeatureExtractor is not
                // marked crashing and is initialized, and at least one event set is non-empty.
                // Every other case stops tracking.
                if (initialized.get() && !CrashShieldHandler.isObjectCrashing(
                        FeatureExtractor::class.java
                    )
                ) {
                    // A failure while reading the flag falls through to stopping the tracking
                    val enabled = try {
                        FeatureExtractor.isInitialized
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            e,
                            FeatureExtractor::class.java
                        )
                        false
                    }
                    // Either set having a name is enough, for example production_events empty but
                    // one prediction event present.
                    if (enabled &&
                        (!productionEvents.isEmpty() || !predictionEvents.isEmpty())
                    ) {
                        ViewObserverController.startTracking(activity)
                        return
                    }
                }
                ViewObserverController.stopTracking(activity)
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(
                e,
                EventConfigManager::class.java
            )
        }
    }

    fun fetchEventConfig() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val appConfig: com.facebook.internal.FetchedAppSettings =
                com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(
                    com.facebook.FacebookSdk.getApplicationId(), false
                ) ?: return
            // Returns with the sets unchanged when the settings carry no suggested-events string.
            val eventConfigs: String = appConfig.suggestedEventsSetting ?: return
            parseEventConfig(eventConfigs)
            // With no configured events, the model rule file is not looked up and tracking is
            // neither started nor stopped.
            if (productionEvents.isEmpty() && predictionEvents.isEmpty()) {
                return
            }
            // Without a rule file, FeatureExtractor is not initialized and tracking is not
            // touched.
            val modelFile: File = ModelManager.getRuleFile(ModelManager.Task.MTML_APP_EVENT_PREDICTION) ?: return
            // This must run before trackActivity, or FeatureExtractor.isInitialized stays false and
            // tracking is stopped.
            FeatureExtractor.initialize(modelFile)
            // Only the activity that is current now is handled here, and none is handled if the
            // tracker has no current activity.
            val currentActivity: Activity? = ActivityLifecycleTracker.getCurrentActivity()
            if (currentActivity != null) {
                trackActivity(currentActivity)
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(
                e,
                this
            )
        }
    }

    fun parseEventConfig(eventConfigs: String?) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // If the JSON is malformed, this throws, and the error is swallowed by the Exception
            // catch, so nothing is added.
            val jsonObject = JSONObject(eventConfigs)
            val success = jsonObject.has("production_events")
            if (success) {
                val productionEventArray = jsonObject.getJSONArray("production_events")
                val length = productionEventArray.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        // If an element read fails part way, names added before it stay in the
                        // set.
                        val event = productionEventArray.getString(i)
                        productionEvents.add(event)
                    }
                }
            }
            val success1 = jsonObject.has("eligible_for_prediction_events")
            if (success1) {
                val predictionEventArray = jsonObject.getJSONArray(
                    "eligible_for_prediction_events"
                )
                val length = predictionEventArray.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        val event = predictionEventArray.getString(i)
                        predictionEvents.add(
                            event
                        )
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(
                e,
                this
            )
        }
    }
}
