package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

/**
 * The app's preference store: launch count, the first-open ("ufo") tracking flag, the chosen
 * language, the end of the first-run setup, rating, save count and the flash and vibration
 * settings. Every instance reads and writes the same preferences file.
 */
class PremiumChecker(context: Context) {

    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var launchCount: Int
        get() = preferences.getInt(KEY_LAUNCH_COUNT, 0)
        set(value) = preferences.edit().putInt(KEY_LAUNCH_COUNT, value).apply()

    /** True while this launch is tracked as a first open ("ufo"). */
    var ufoTracking: Boolean
        get() = preferences.getBoolean(KEY_TRACKING_UFO, false)
        set(value) = preferences.edit().putBoolean(KEY_TRACKING_UFO, value).apply()

    /** The chosen language code; empty until a language is picked. */
    var languageCode: String
        get() = preferences.getString(KEY_LANGUAGE, "") ?: ""
        set(value) = preferences.edit().putString(KEY_LANGUAGE, value).apply()

    var isRated: Boolean
        get() = preferences.getBoolean(KEY_RATED, false)
        set(value) = preferences.edit().putBoolean(KEY_RATED, value).apply()

    var saveCount: Int
        get() = preferences.getInt(KEY_SAVE_COUNT, 0)
        set(value) = preferences.edit().putInt(KEY_SAVE_COUNT, value).apply()

    var flashEnabled: Boolean
        get() = preferences.getBoolean(KEY_FLASH, true)
        set(value) = preferences.edit().putBoolean(KEY_FLASH, value).apply()

    var vibrationEnabled: Boolean
        get() = preferences.getBoolean(KEY_VIBRATE, true)
        set(value) = preferences.edit().putBoolean(KEY_VIBRATE, value).apply()

    /** Set when the first-run flow has passed the permission screen into the main screen. */
    var setupCompleted: Boolean
        get() = preferences.getBoolean(KEY_SETUP_COMPLETED, false)
        set(value) = preferences.edit().putBoolean(KEY_SETUP_COMPLETED, value).apply()

    /** The first run is complete once a language has been chosen. */
    fun isFirstRunComplete(): Boolean = languageCode.isNotEmpty()

    fun isOnboardingDone(): Boolean = setupCompleted

    fun isSetupCompleted(): Boolean = setupCompleted

    fun currentLanguage(): String = languageCode

    fun isUfoActive(): Boolean = ufoTracking

    // The callers read the first-open flag under these names too.
    fun isFirstOpen(): Boolean = isUfoActive()
    fun isUfo(): Boolean = isUfoActive()
    fun isUfoUser(): Boolean = isUfoActive()
    fun isUfoEnabled(): Boolean = isUfoActive()
    fun isPremium(): Boolean = isUfoActive()
    fun isEnabled(): Boolean = isUfoActive()

    fun isFlashEnabled(): Boolean = flashEnabled
    fun isVibrationEnabled(): Boolean = vibrationEnabled
    fun isVibrateOn(): Boolean = vibrationEnabled

    companion object {
        const val PREFS_NAME = "app_prefs"
        private const val KEY_LAUNCH_COUNT = "launch_count"
        private const val KEY_TRACKING_UFO = "tracking_ufo"
        private const val KEY_LANGUAGE = "language_code"
        private const val KEY_RATED = "is_rated"
        private const val KEY_SAVE_COUNT = "save_count"
        private const val KEY_FLASH = "flash_enabled"
        private const val KEY_VIBRATE = "vibration_enabled"
        private const val KEY_SETUP_COMPLETED = "setup_completed"

        /** The store the app's Koin modules provide. */
        @JvmStatic
        fun requirePremiumChecker(): PremiumChecker = GlobalContext.get().get()
    }
}
