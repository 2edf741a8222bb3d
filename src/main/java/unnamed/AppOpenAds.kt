package unnamed

import android.app.Activity
import com.ads.control.admob.AppOpenManager
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Takes the end of the Google Mobile Ads initialization; nothing waits for it. */
class MobileAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}
}

/** Notes the end of the AppLovin initialization on the ad manager's provider. */
class AdInitCallback(val manager: AdManager) {
    fun onInitialized(configuration: AppLovinSdkConfiguration) {
        AppLovinSdkProvider.getInstance().context = manager.application
    }
}

class InitListenerLambda(val listener: AdInitCallback) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) = listener.onInitialized(configuration)
}

/** App-open ad callback of the onboarding (kind 0) and permission (kind 1) screens. */
class OpenAdCallback(val activity: Activity, val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {}

    override fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

/** Shows the resume app-open ad over [activity], then closes it; with no ad it closes at once. */
suspend fun PreAppOpenCoroutine(activity: Activity) {
    val manager = AppOpenManager.getInstance()
    suspendCancellableCoroutine { continuation ->
        val done = { if (continuation.isActive) continuation.resume(Unit) }
        AppOpenAd.load(activity, manager.resumeAdUnitId ?: "", AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = done()

                    override fun onAdFailedToShowFullScreenContent(error: AdError) = done()
                })
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = done()
        })
    }
    activity.finish()
}

/** Which ad the splash screen shows when it resumes. */
enum class SplashAdType { INTER_HF, APP_OPEN_ADMOB, APP_OPEN_MAX, INTER_ADMOB }

typealias SplashAdKind = SplashAdType
