package unnamed

import android.view.ViewGroup
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.MainActivity
import com.ag.calltheme4.ui.splash.NativeSplashActivity
import com.ag.calltheme4.ui.splash.SplashActivity
import com.ag.calltheme4.ui.welcome.Welcome1Activity
import com.ag.calltheme4.ui.welcome.Welcome2Activity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// Ad callbacks and flows bound to one screen.

/** Notes on the main screen that its banner came in. */
class BannerAdCallback(val activity: MainActivity, val kind: Int) : AdListener {
    override fun onBannerLoaded(container: ViewGroup) {
        activity.bannerLoaded = true
    }
}

/** Ends the splash ad flow: the splash screen routes on, unless it already has. */
class SplashAdCallback(val activity: SplashActivity, val kind: Int = 0) : SplashAdListener {
    override fun onAdDismiss() {
        if (!activity.isFinishing) activity.routeNext()
    }
}

/** Load callback of the splash interstitial of the INTER_HF flow. */
class SplashInterCallback(activity: SplashActivity, kind: Int) : SplashLoadCallback(
    RewardAdLoader.getInstance(), activity, activity.timeoutMs, activity.delayMs, SplashAdCallback(activity, kind),
)

/** Startup work the splash waits for before its ads: consent and the ad networks. */
class SplashStartupTask(val activity: SplashActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SplashActivity.initializeAds(activity)
}

/** The shortest time the splash stays on screen. */
class SplashPreloadTask(val activity: SplashActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delay(activity.delayMs)
}

/** Without a splash ad to wait for, the splash routes on. */
class SplashNoAdsTask(val activity: SplashActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing) activity.routeNext()
    }
}

typealias SplashNoInterTask = SplashNoAdsTask

/**
 * INTER_HF: asks for the native splash ad and waits for it (up to the splash timeout); whether it
 * came decides, when the splash resumes, between the native splash screen and routing on.
 */
class SplashInterHfTask(val activity: SplashActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val layoutId = R.layout.layout_native_full_screen_onb_splash
        NativeAdLoader.preloadNative(activity, nativeSplashIds[0], null, layoutId, true, false, 1)
        val entry = AdLoaderRegistry.instance.entry(nativeSplashIds, layoutId)
        val state = withTimeoutOrNull(activity.timeoutMs) {
            entry.stateFlow.first { it is AdLoaded || (it == AdEmpty && !entry.isLoading.get()) }
        }
        activity.adLoaded = state is AdLoaded
    }
}

/** Ends the splash app-open ad: the splash screen routes on whether it was shown or not. */
class AppOpenCallback(val activity: SplashActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = activity.routeNext()

    override fun onAdFailedToShowFullScreenContent(error: AdError) = activity.routeNext()
}

/** Loads the splash app-open ad (the manager's splash unit) and shows it over the splash screen. */
class DelayedAppOpenRunnable(
    val appOpenManager: AppOpenManager,
    val activity: SplashActivity,
    val appOpenCallback: AppOpenCallback,
) : Runnable {
    override fun run() {
        AppOpenAd.load(activity, appOpenManager.splashAdUnitId ?: "", AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setFullScreenContentCallback(appOpenCallback)
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = appOpenCallback.onAdFailedToShowFullScreenContent(error)
        })
    }
}

/** Shows each native-ad state of the first welcome screen. */
class NativeAdCollector1(val activity: Welcome1Activity, completion: Continuation<Unit>?) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) = activity.nativeAdController.setState(state)
}

/** Shows each native-ad state of the second welcome screen. */
class NativeAdCollector2(val activity: Welcome2Activity, completion: Continuation<Unit>?) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) = activity.nativeAdController.setState(state)
}

private val nativeSplashIds = listOf("ca-app-pub-0000000000000000/0000000006")

/** Shows the preloaded native splash ad; with none, the splash routes on at once. */
suspend fun NativeSplashLoadCoroutine(activity: NativeSplashActivity) {
    val ad = AdLoaderRegistry.instance.entry(nativeSplashIds, R.layout.layout_native_full_screen_onb_splash).latestAd()
    if (ad == null) {
        if (!activity.isAdShown) activity.routeFromSplash(activity)
        return
    }
    activity.isAdShown = true
    NativeAdManager(activity).apply {
        layoutId = R.layout.layout_native_full_screen_onb_splash
        autoLoad = false
        attachContainer(activity.findViewById(R.id.flNativeAd))
        setState(AdLoaded(ad))
    }
}

/** Leaves the native splash ad on screen for [NATIVE_SPLASH_MILLIS], then routes on. */
suspend fun NativeSplashShowCoroutine(activity: NativeSplashActivity) {
    delay(NATIVE_SPLASH_MILLIS)
    if (!activity.isFinishing) activity.routeFromSplash(activity)
}

const val NATIVE_SPLASH_MILLIS = 5000L
