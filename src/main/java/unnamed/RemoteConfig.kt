package unnamed

import android.content.Context
import android.content.SharedPreferences

/** A remote-config parameter: its name and the in-app default used while no value is stored. */
open class RemoteKey<T>(val name: String, val defaultValue: T)

/** A list parameter, stored as comma-separated text; parts that [parse] rejects are skipped. */
open class ListKey<T>(name: String, defaultValue: List<T>, val parse: (String) -> T?) :
    RemoteKey<List<T>>(name, defaultValue)

open class IntListKey(name: String, defaultValue: List<Int> = emptyList()) :
    ListKey<Int>(name, defaultValue, { it.toIntOrNull() })

open class StringListKey(name: String, defaultValue: List<String> = emptyList()) :
    ListKey<String>(name, defaultValue, { it.ifEmpty { null } })

/**
 * The app's remote-config values. Firebase Remote Config is not served, so nothing is fetched: a
 * value is the one stored under the parameter's name in the "remote_config" preferences, else the
 * parameter's in-app default. Until [init] runs, every value is its default.
 *
 * The screens read this one store under several names (ads config, consent status, feature flags,
 * ...); the accessors at the end hand out the store itself under each of them.
 */
object RemoteConfig {
    private var preferences: SharedPreferences? = null

    @JvmField
    val instance: RemoteConfig = this

    @JvmStatic
    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("remote_config", Context.MODE_PRIVATE)
    }

    /** The backing preferences; throws while [init] has not run. */
    fun prefs(): SharedPreferences = checkNotNull(preferences) { "RemoteConfig.init was not called" }

    fun getBoolean(key: RemoteKey<Boolean>): Boolean =
        preferences?.takeIf { it.contains(key.name) }?.getBoolean(key.name, key.defaultValue) ?: key.defaultValue

    fun isEnabled(key: RemoteKey<Boolean>) = getBoolean(key)

    fun hasConsent(key: RemoteKey<Boolean>) = getBoolean(key)

    fun getString(key: RemoteKey<String>): String = preferences?.getString(key.name, null) ?: key.defaultValue

    fun getLong(key: RemoteKey<Long>): Long =
        preferences?.takeIf { it.contains(key.name) }?.getLong(key.name, key.defaultValue) ?: key.defaultValue

    fun <T> getList(key: ListKey<T>): List<T> =
        preferences?.getString(key.name, null)?.split(',')?.mapNotNull { key.parse(it.trim()) } ?: key.defaultValue

    fun <T> get(key: ListKey<T>) = getList(key)

    fun regionsFor(key: ListKey<String>) = getList(key)

    // Named native-ad switches: a primary and a secondary (fallback) unit per screen.
    fun isLfo1NativeEnabled() = getBoolean(RemoteKey("native_language", true))
    fun isLfo1NativeSecondaryEnabled() = getBoolean(RemoteKey("native_language_high", true))
    fun isLfo2NativeSecondaryEnabled() = getBoolean(RemoteKey("native_language_dup_high", true))
    fun isOnboardingNativeEnabled() = getBoolean(RemoteKey("native_onboarding_full", true))
    fun isOnboardingNativeSecondaryEnabled() = getBoolean(RemoteKey("native_onboarding_full_high", true))
    fun isPermissionNativeEnabled() = getBoolean(RemoteKey("native_permission", true))
    fun isPermissionNativeSecondaryEnabled() = getBoolean(RemoteKey("native_permission_high", true))
    fun isSettingsNativeEnabled() = getBoolean(RemoteKey("native_settings", true))
    fun isWelcomeNativeEnabled() = getBoolean(RemoteKey("native_welcome", true))
    fun isWelcomeNativeSecondaryEnabled() = getBoolean(RemoteKey("native_welcome_high", true))
    fun isSetThemeNativeEnabled() = getBoolean(RemoteKey("native_set_theme", true))
    fun showNativeSetTheme() = isSetThemeNativeEnabled()
    fun showNativeHome() = getBoolean(RemoteKey("native_home", true))
    fun adsFlag() = getBoolean(RemoteKey("native_permission_dialog", true))
    fun nativeLanguage2Enabled() = getBoolean(RemoteKey("native_language_2", true))
    fun nativeLanguage2HighEnabled() = getBoolean(RemoteKey("native_language_2_high", true))
    fun nativeLanguage2AltEnabled() = getBoolean(RemoteKey("native_language_2_alt", true))
    fun nativeAdPrimary() = getBoolean(RemoteKey("native_welcome_1", true))
    fun nativeAdSecondary() = getBoolean(RemoteKey("native_welcome_1_high", true))
    fun nativeAdPrimary2() = getBoolean(RemoteKey("native_welcome_2", true))
    fun nativeAdSecondary2() = getBoolean(RemoteKey("native_welcome_2_high", true))
    fun nativeFullPrimary() = getBoolean(RemoteKey("native_full_screen", true))
    fun nativeFullSecondary() = getBoolean(RemoteKey("native_full_screen_high", true))
    fun nativeReloadTime() = getBoolean(RemoteKey("native_splash", true))
    fun nativeHighReloadTime() = getBoolean(RemoteKey("native_splash_high", true))
    fun groupNativeReloadTime() = getBoolean(RemoteKey("native_group", true))
    fun groupNativeHighReloadTime() = getBoolean(RemoteKey("native_group_high", true))
    fun isNativeEnabled() = getBoolean(RemoteKey("native_list", true))
    fun isHighFloorEnabled() = getBoolean(RemoteKey("native_list_high_floor", false))
    fun isNativeListEnabled() = getBoolean(RemoteKey("native_list_by_ids", false))
    val isNativeFullScreen get() = getBoolean(RemoteKey("native_onboarding_full_screen", false))
    val nativeFullScreenOffset get() = getBoolean(RemoteKey("native_onboarding_full_screen_high", false))
    val nativeWidth get() = getBoolean(RemoteKey("native_onboarding_3", true))
    val nativeHeight get() = getBoolean(RemoteKey("native_onboarding_3_high", true))
    val nativeFullWidth get() = getBoolean(RemoteKey("native_onboarding_3_full", true))
    val nativeFullHeight get() = getBoolean(RemoteKey("native_onboarding_3_full_high", true))

    /** Full-screen native variant: screens then take only an ad already in the preload cache. */
    fun isFullScreenEnabled() = getBoolean(RemoteKey("native_full_screen_mode", false))

    /** Preload mode: screens take native ads from the preload cache instead of loading their own. */
    fun isNativePreloadEnabled() = getBoolean(RemoteKey("native_preload", false))
    fun isPreloadEnabled() = isNativePreloadEnabled()
    fun isRemoteModeActive() = isNativePreloadEnabled()
    fun isEnabled() = isNativePreloadEnabled()

    // The store under the names its callers use.
    fun getRemoteValues() = this
    fun featureFlags() = this
    fun flags() = this
    val flags get() = this
    fun uiFlags() = this
    fun config() = this
    fun getConfig() = this
    fun settings() = this
    fun current() = this
    fun remoteConfig() = this
    fun adSettings() = this
    fun getInstance() = this
}

typealias AdsConfig = RemoteConfig
typealias NotificationConfig = RemoteConfig
typealias AdRemoteConfig = RemoteConfig
typealias UiRemoteConfig = RemoteConfig
typealias RemoteConfigManager = RemoteConfig

/** The remote-config store, for the native-ad groups. */
class NativeConfig private constructor() {
    companion object {
        fun config() = RemoteConfig
    }
}

/** Holder of the remote-config store, known to its callers under several names. */
class AdConfigProvider private constructor() {
    companion object {
        @JvmField
        val instance = RemoteConfig

        @JvmField
        val config = RemoteConfig

        @JvmStatic
        fun getInstance() = RemoteConfig

        @JvmStatic
        fun config() = RemoteConfig
    }
}

typealias AdServiceHolder = AdConfigProvider
typealias AdFlagsHolder = AdConfigProvider
typealias UfoConfigHolder = AdConfigProvider
typealias FlagServiceHolder = AdConfigProvider

// Parameters read by name. Booleans that switch an ad on default to true, so that each screen
// asks for its ad (and, with no ad served, takes its no-ad path); layout and flow variants
// default to off.
object BannerAdKey : RemoteKey<Boolean>("banner_all", true)
object ScheduleEnabledKey : RemoteKey<Boolean>("schedule_notification", true)
object ScheduleTimesKey : RemoteKey<String>("schedule_notification_times", "8:30, 20:00")
object LanguageGroupKey : IntListKey("language_open_times")
object OnboardingGroupKey : IntListKey("onboarding_open_times")
object ConsentPurpose : RemoteKey<Boolean>("ads_consent", true)
object AdsEnabledKey : RemoteKey<Boolean>("ads_enabled", true)
object SplashAdsKey : RemoteKey<Boolean>("splash_ads", true)
object SplashOpenKey : RemoteKey<Boolean>("splash_open", false)
object SplashOpenShowKey : RemoteKey<Boolean>("splash_open_show", false)
object LanguageFeatureKey : RemoteKey<Boolean>("language_full_screen_type", false)
object UfoRegionKey : StringListKey("ufo_regions")
object NativeMetaLayoutFlag : RemoteKey<Boolean>("native_meta_layout", false)
object FullScreenMetaLayoutFlag : RemoteKey<Boolean>("native_full_screen_meta_layout", false)
object Lfo2NativeFlag : RemoteKey<Boolean>("native_language_dup", true)
object NativeAdsFlag : RemoteKey<Boolean>("native_all", true)
object MainNativeFlag : RemoteKey<Boolean>("native_main", true)
object MainNativeSecondaryFlag : RemoteKey<Boolean>("native_main_high", true)
object NewHomeLayoutFlag : RemoteKey<Boolean>("new_home_layout", false)
object AdsEnabled : RemoteKey<Boolean>("ads_all", true)
object OpenResumeEnabled : RemoteKey<Boolean>("open_resume", true)
object OpenSplashEnabled : RemoteKey<Boolean>("open_splash", true)
object InterHfEnabled : RemoteKey<Boolean>("splash_inter_hf", false)
object SplashInterEnabled : RemoteKey<Boolean>("splash_inter", true)
object SplashInterByProvider : RemoteKey<Boolean>("splash_inter_by_provider", true)
object SplashBannerEnabled : RemoteKey<Boolean>("splash_banner", true)
object ExtraNativeEnabled : RemoteKey<Boolean>("native_group_extra", false)
object PrimaryNativeGroups : StringListKey("native_primary_groups")
object SecondaryNativeGroups : StringListKey("native_secondary_groups")
object UpdateAppStyle : RemoteKey<String>("update_app_style", "")
object UpdateAppTimes : RemoteKey<Long>("update_app_times", 0L)

object AdFeatureKey : RemoteKey<Boolean>("native_language_dup_style", true) {
    val WELCOME_FLOW = RemoteKey("welcome_flow", false)
}

object NativeAdFeatureKey : RemoteKey<Boolean>("native_language_dup_style_2", true) {
    val NATIVE_AD = RemoteKey("native_onboarding", true)
}

object AppOpenFeatureKey {
    val APP_OPEN = RemoteKey("open_onboarding", true)
}

object ButtonFlagKey {
    val NEXT_BUTTON = RemoteKey("onboarding_next_button", false)
}

object AdFlags {
    val NATIVE_HOME_NEW = RemoteKey("native_home_new", false)
}

object DarkThemeFirebaseFlag {
    val NATIVE_ONBOARDING = RemoteKey("native_onboarding_3_small", true)
}

object RemoteKeys {
    /** Save counts at which the rating dialog comes before moving on. */
    val RATE_SAVE_TIMES = IntListKey("rate_save_times")
}

object ConfigKeys {
    /** Languages for which onboarding is shown again after a language change. */
    val onboardingLanguages = StringListKey("onboarding_languages")
}

object RemoteConfigKey {
    /** JSON of the themes offered from remote config ("{}" when there are none). */
    val THEME_REMOTE = RemoteKey("theme_remote", "{}")
}
