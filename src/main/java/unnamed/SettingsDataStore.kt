package unnamed

import android.content.Context

/** Settings kept for the screens: whether a screen's launch has been logged. */
class SettingsDataStore(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var nativeFullLaunchLogged: Boolean
        get() = prefs.getBoolean("native_full_launch_logged", false)
        set(value) = prefs.edit().putBoolean("native_full_launch_logged", value).apply()
}

fun Context.getSettingsDataStore() = SettingsDataStore(this)
