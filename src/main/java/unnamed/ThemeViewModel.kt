package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ag.model.ThemeConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * State of the theme screens: the home grid's one-time flags, and the stored themes of My Themes
 * with the current one. The stored themes come from the app's [ThemeRepository].
 */
class ThemeViewModel : KoinComponent {

    var isTracked = false
    var isThemeListReady = false
    var launchTracked = false

    val repository: ThemeRepository by inject()

    /** The preferences that hold "savedThemes" and "currentThemeId". */
    val prefs: SharedPreferences get() = repository.prefs

    /** The stored themes, the oldest first. */
    val themeLiveData = MutableLiveData<List<ThemeConfig>>(emptyList())

    /** The current theme id that the list shows as current. */
    var shownThemeId: String? = null
        private set

    /**
     * Takes the stored theme ids [savedThemeIds] as they now stand: the default theme becomes
     * current when the current one is no longer stored, and the list is read again.
     */
    fun approveCurrentThemeId(savedThemeIds: Any?) {
        val ids = (savedThemeIds as? Set<*>).orEmpty()
        if (repository.currentThemeId() !in ids && ThemeRepository.DEFAULT_THEME_ID in ids) {
            repository.setActiveTheme(ThemeRepository.DEFAULT_THEME_ID)
        }
        themeLiveData.value = repository.getSavedThemes()
    }

    /** Shows the current theme as current, when it changed since the list last showed it. */
    fun applyThemeAsWallpaperConditionally() {
        val current = repository.currentThemeId()
        if (current != shownThemeId) {
            shownThemeId = current
            themeLiveData.value = themeLiveData.value
        }
    }

    /** Makes the stored [theme] the current one. */
    fun applyTheme(theme: ThemeConfig) = repository.setActiveTheme(theme.id)

    fun deleteTheme(theme: ThemeConfig) = repository.deleteTheme(theme.id)
}

/** Hands out the app's shared theme state and preference store. */
class ComponentRepo : KoinComponent {
    fun themeViewModel(): ThemeViewModel = get()

    fun ufoConfig(): PremiumChecker = get()
}

/** The value stored under [key] in [prefs] (null when absent), updated while observed. */
class PrefLiveData(private val key: String, private val prefs: SharedPreferences) : LiveData<Any?>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) value = prefs.all[key]
    }

    override fun onActive() {
        value = prefs.all[key]
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() = prefs.unregisterOnSharedPreferenceChangeListener(listener)
}
