/*
 * Entry splash screen: setupListeners logs the launch, raises the launch count, starts loadSplash
 * and makes sure a default theme exists on disk. Each resume then acts on remote flags and adType:
 * it shows or loads an app-open ad, hands over to NativeSplashActivity or routes on at once. The
 * ad listeners route on when an ad is dismissed. routeNext holds the choice of the next screen,
 * and the companion's initializeAds runs consent and the one-time ad network setup.
 */
package com.ag.calltheme4.ui.splash

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.MainActivity
import com.ag.calltheme4.databinding.ActivitySplashBinding
import com.ag.calltheme4.ui.language.LanguageScreenType
import com.ag.calltheme4.ui.onboarding.OnboardingActivity
import com.ag.model.ThemeConfig
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdInitCallback
import unnamed.AdManager
import unnamed.AdNetworkInitializer
import unnamed.AdServiceHolder
import unnamed.Analytics
import unnamed.AppLovinSdkProvider
import unnamed.AppOpenCallback
import unnamed.AppUtils
import unnamed.AppUtilsHolder
import unnamed.BannerController
import unnamed.BaseBindingActivity
import unnamed.ConsentFlow
import unnamed.AdsEnabledKey
import unnamed.DelayedAppOpenRunnable
import unnamed.SplashAdsKey
import unnamed.SplashLaunchState
import unnamed.SplashOpenShowKey
import unnamed.SplashOpenKey
import unnamed.InitListenerLambda
import unnamed.LanguageData
import unnamed.LanguageGroupKey
import unnamed.MobileAdsInitListener
import unnamed.OnboardingGroupKey
import unnamed.RewardAdLoader
import unnamed.SplashAdCallback
import unnamed.SplashAdListener
import unnamed.SplashAdType
import unnamed.loadSplash
import unnamed.ThemeRepository
import unnamed.ThemeSession
import unnamed.UserSegment

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseBindingActivity() {

    companion object {
        private const val ZERO_INDEX = 0

        suspend fun initializeAds(activity: SplashActivity) {
            // Without ads_enabled, the method returns before any consent request or ad
            // network setup.
            if (!AdServiceHolder.instance.isEnabled(AdsEnabledKey)) return

            // Consent is requested before any network setup because its result is what
            // AdNetworkInitializer receives.
            val consentFlow = ConsentFlow(activity)
            consentFlow.request(
                debugMode = false,
                hashedId = "",
                underAge = false
            )
            AdNetworkInitializer.initialize(consentFlow.result)

            val adManager = AdManager.getInstance()
            // Ad networks are initialized only once
            if (!adManager.networksInitialized.getAndSet(true)) {
                Log.d("AzAds", "initAdsNetwork")
                // getAndSet above flips the flag atomically, so only the first caller gets here
                // even if calls overlap. Provider 0 takes the Google Mobile Ads path and 1 the
                // AppLovin path; any other value leaves the flag set with no network started.
                when (adManager.config.provider) {
                    0 -> {
                        val rewardLoader = RewardAdLoader.getInstance()
                        val context = adManager.application
                        val testDevices = adManager.config.testDeviceIds
                        // From Android P a WebView data directory cannot be shared between
                        // processes, so a process other than the main one gets its own suffix,
                        // which must be set before it creates any WebView.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val processName = Application.getProcessName()
                            if (context.packageName != processName) {
                                WebView.setDataDirectorySuffix(processName)
                            }
                        }
                        MobileAds.initialize(context, MobileAdsInitListener())
                        MobileAds.setRequestConfiguration(
                            RequestConfiguration.Builder()
                                .setTestDeviceIds(testDevices)
                                .build()
                        )
                        rewardLoader.context = context
                    }
                    1 -> {
                        val appLovinSdkProvider = AppLovinSdkProvider.get()
                        val context = adManager.application
                        val listener = AdInitCallback(adManager)
                        // When debugMode is true, the mediation debugger and verbose logging are
                        // turned on.
                        val isDebug = adManager.debugMode
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val processName = Application.getProcessName()
                            if (context.packageName != processName) {
                                WebView.setDataDirectorySuffix(processName)
                            }
                        }
                        if (isDebug) {
                            AppLovinSdk.getInstance(context).showMediationDebugger()
                            AppLovinSdk.getInstance(context).settings.setVerboseLogging(true)
                        }
                        // The mediation provider is set before initializeSdk, and the init result
                        // reaches AdInitCallback through InitListenerLambda.
                        AppLovinSdk.getInstance(context).setMediationProvider("max")
                        AppLovinSdk.initializeSdk(
                            context,
                            InitListenerLambda(listener = listener)
                        )
                        appLovinSdkProvider.context = context
                    }
                }
            }
        }
    }

    var splashJob: Job? = null
    /**
     * Read by the INTER_HF case in onResume: true hands over to NativeSplashActivity, false routes
     * on at once.
     */
    var adLoaded = false
    private var isPaused = false
    private val themeStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ThemeRepository(context = this)
    }

    /**
     * Times in milliseconds: 60 s, 30 s and 3 s.
     */
    val timeoutMs = 60000L
    private val shortTimeoutMs = 30000L
    val delayMs = 3000L

    /**
     * onResume switches on this value; types it does not list do nothing there.
     */
    var adType: SplashAdType = SplashAdType.INTER_HF

    /** The splash banner, which loadSplash attaches and loads. */
    val bannerController = lazy { BannerController(this) }

    /** The user's segment for the native-ad groups. */
    fun userSegment() = UserSegment(resources.configuration.locales[0].country)

    /**
     * Both listeners only route on when their ad is dismissed; lazy keeps one instance of each for
     * the activity's life.
     */
    private val interstitialListener by lazy {
        object : SplashAdListener {
            override fun onAdDismiss() {
                routeNext()
            }
        }
    }
    private val appOpenListener by lazy {
        object : SplashAdListener {
            override fun onAdDismiss() {
                routeNext()
            }
        }
    }

    private fun openLanguageScreen() {
        // Clearing every isSelected flag first keeps a stale choice from showing as selected on
        // the first-launch language screen.
        LanguageData.languageItems.forEach { it.isSelected = false }
        AppUtils.startLanguageActivity(this, LanguageScreenType.Lfo.Lfo1)
        finish()
    }

    /**
     * The uninstall extra wins over every other check and is passed on to MainActivity. Otherwise,
     * with the first run complete, the launch count is tested against the language list and then
     * the onboarding list; e.g. count 4 found in neither opens MainActivity. Before the first run
     * completes, the language screen opens.
     */
    fun routeNext() {
        when {
            intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false) -> {
                val homeIntent = Intent(this, MainActivity::class.java)
                homeIntent.putExtra("KEY_OPEN_UNINSTALL", true)
                startActivity(homeIntent)
                finish()
            }

            premiumChecker.isFirstRunComplete() -> {
                val remoteConfig = AppUtilsHolder.instance
                when {
                    remoteConfig.getList(LanguageGroupKey).contains(premiumChecker.launchCount) -> {
                        openLanguageScreen()
                    }
                    remoteConfig.getList(OnboardingGroupKey).contains(premiumChecker.launchCount) -> {
                        startActivity(Intent(this, OnboardingActivity::class.java))
                        finish()
                    }
                    else -> {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
            }

            else -> {
                openLanguageScreen()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling splashJob here stops that job while the screen is hidden.
        isPaused = true
        splashJob?.cancel()
    }

    /**
     * This runs on every resume, not only the first, so returning to the splash repeats the chosen
     * ad action.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        val remoteConfig = AdServiceHolder.instance
        when {
            // The splash-ad branch needs both SplashAdsKey and AdsEnabledKey; only when it is
            // skipped is SplashOpenKey consulted.
            remoteConfig.isEnabled(SplashAdsKey) && remoteConfig.isEnabled(
                AdsEnabledKey
            ) -> {
                if (!remoteConfig.isEnabled(AdsEnabledKey)) return
                when (adType) {
                    SplashAdType.APP_OPEN_ADMOB -> AdManager.getInstance().showAppOpenAd(
                        this@SplashActivity,
                        SplashAdCallback(activity = this@SplashActivity)
                    )
                    SplashAdType.APP_OPEN_MAX -> {
                        val appOpenManager = AppOpenManager.getInstance()
                        // The MAX app-open path is posted to the main looper with a 1000 ms delay
                        // rather than run at once.
                        Handler(mainLooper).postDelayed(
                            DelayedAppOpenRunnable(
                                appOpenManager = appOpenManager,
                                activity = this,
                                appOpenCallback = AppOpenCallback(activity = this)
                            ),
                            1000
                        )
                    }
                    SplashAdType.INTER_HF -> {
                        // ThemeSession is marked before adLoaded is checked, so it is set whether
                        // the native step opens or the app routes on.
                        ThemeSession.getInstance().setAdShown(true)
                        if (adLoaded) {
                            Analytics.logEvent("splash_nativehf_show")
                            startActivity(Intent(this, NativeSplashActivity::class.java))
                            finish()
                        } else {
                            Analytics.logEvent("splash_nativehf_show_fail")
                            routeNext()
                        }
                    }
                    SplashAdType.INTER_ADMOB -> AdManager.getInstance().loadAppOpenAd(
                        this@SplashActivity,
                        SplashAdCallback(activity = this@SplashActivity)
                    )
                    else -> Unit
                }

            }

            // Example: SplashAdsKey off, SplashOpenKey on and SplashOpenShowKey off loads an
            // app-open ad with appOpenListener, which routes on when it is dismissed.
            remoteConfig.isEnabled(SplashOpenKey) && remoteConfig.isEnabled(
                AdsEnabledKey
            ) -> {
                // SplashOpenShowKey chooses between showing an app-open ad and loading one.
                if (remoteConfig.isEnabled(SplashOpenShowKey)
                    && remoteConfig.isEnabled(AdsEnabledKey)
                ) {
                    AdManager.getInstance().showAppOpenAd(this, appOpenListener)
                } else {
                    AdManager.getInstance().loadAppOpenAd(this, appOpenListener)
                }
            }

            else -> Unit
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivitySplashBinding.inflate(layoutInflater, null, false)
    }

    override fun setupListeners() {
        Analytics.logEvent("launch_splash")

        // When ufoTracking reads true, the "tracking_ufo" preference is written false with commit,
        // which returns only after the write; otherwise ufoTracking is set to true.
        if (premiumChecker.ufoTracking) {
            premiumChecker.preferences.edit().putBoolean("tracking_ufo", false).commit()
        } else {
            premiumChecker.ufoTracking = true
        }
        if (premiumChecker.isUfoActive()) {
            Analytics.logEvent("ufo_splash")
        }
        SplashLaunchState.setSplashLaunched(true)
        // The count is raised before any routing, so the group lists are checked against the new
        // value: a stored 2 becomes 3 and 3 is looked up.
        premiumChecker.launchCount++

        lifecycleScope.launch { loadSplash(this@SplashActivity) }

        // The default theme is built only when the repository has no theme with id "default";
        // after copying, it is made active and the theme list is refreshed.
        val default = themeStorage.getTheme("default")
        if (default == null) {
            themeStorage.copyDefaultTheme()
            themeStorage.setActiveTheme("default")
            themeStorage.refreshThemes()
        }
    }

    /**
     * Calls copyAsset for four default images into filesDir/themes/default under fixed names,
     * builds a ThemeConfig from getFilePath for each of them and writes it beside them as
     * config.json. mkdirs does nothing when the folder already exists.
     */
    private fun ThemeRepository.copyDefaultTheme() {
        val destDir = File(context.filesDir, "themes/default")
        destDir.mkdirs()

        copyAsset(
            destFile = File(destDir, "background.webp"),
            assetPath = "default/background_default.webp"
        )
        copyAsset(
            destFile = File(destDir, "avatar.webp"),
            assetPath = "default/avatar_default.webp"
        )
        copyAsset(
            destFile = File(destDir, "accept_call_icon.webp"),
            assetPath = "default/accept_default.webp"
        )
        copyAsset(
            destFile = File(destDir, "decline_call_icon.webp"),
            assetPath = "default/decline_default.webp"
        )

        val config = ThemeConfig(
            id = "default",
            themeName = "Default Theme",
            background = getFilePath("background.webp"),
            avatar = getFilePath("avatar.webp"),
            acceptIcon = getFilePath("accept_call_icon.webp"),
            declineIcon = getFilePath("decline_call_icon.webp"),
            ringtone = "",
            flashEnabled = false
        )

        val json = Gson().toJson(config)
        // use closes the writer and its stream even if write throws; OutputStreamWriter encodes
        // with the platform default charset, UTF-8 on Android.
        OutputStreamWriter(FileOutputStream(File(destDir, "config.json"))).use { writer ->
            writer.write(json)
        }
        Log.d("ThemeManager", "Default theme saved successfully.")
    }
}
