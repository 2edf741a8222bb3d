package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.ads.control.databinding.DialogPrepairLoadingAdsBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

// The callbacks and tasks AdManager hands to each provider.

/** Per-screen ad helper an [AdManager] may hold. */
open class AdHelper

private fun MaxError?.toLoadAdError() = LoadAdError(this?.code ?: -1, this?.message ?: "MAX ad failed", "applovin")

/**
 * Records a shown interstitial where [AdManager.forceShowInterstitial] reads it: the time of the
 * last impression, and the day's count for the ad unit in the provider's preferences.
 */
fun recordInterstitialImpression(context: Context, providerPrefs: String, adUnitId: String?) {
    context.getSharedPreferences("az_ad_pref", Context.MODE_PRIVATE).edit()
        .putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply()
    if (adUnitId == null) return
    val prefs = context.getSharedPreferences(providerPrefs, Context.MODE_PRIVATE)
    prefs.edit().putInt(adUnitId, prefs.getInt(adUnitId, 0) + 1).apply()
}

private fun Dialog?.dismissQuietly() {
    runCatching { if (this?.isShowing == true) dismiss() }
}

/** The "preparing ad" dialog shown just before an interstitial. */
class LoadingAdDialog(context: Context, val kind: Int) : Dialog(context) {
    init {
        setContentView(DialogPrepairLoadingAdsBinding.inflate(layoutInflater).root)
    }
}

/** Moves the caller on after an AdMob interstitial is done with, or could not be shown. */
class InterstitialShowCallback(val callback: ShowCallback, val context: Context, val holder: AdViewHolder) {
    fun onNextAction() {
        holder.interstitialAd = null
        holder.status = AdLoadState.AD_INIT
        callback.onNextAction()
    }

    fun onShowLoading() = callback.onShowLoading()
}

/**
 * Two roles: with a show callback it moves the caller on after a MAX interstitial (like
 * [InterstitialShowCallback]); with a splash bridge it is the load callback of the AdMob splash
 * interstitial, showing the ad if it came before the splash gave up.
 */
class AdCallbackBridge : InterstitialAdLoadCallback {
    private val callback: ShowCallback?
    private val holder: AdViewHolder?
    private val loader: RewardAdLoader?
    private val activity: Activity?
    private val bridge: AdmobCallbackBridge?

    constructor(manager: AdManager, callback: ShowCallback, holder: AdViewHolder, kind: Int) {
        this.callback = callback
        this.holder = holder
        loader = null
        activity = null
        bridge = null
    }

    constructor(loader: RewardAdLoader, activity: Activity, bridge: AdmobCallbackBridge) {
        callback = null
        holder = null
        this.loader = loader
        this.activity = activity
        this.bridge = bridge
    }

    fun onNextAction() {
        holder?.maxInterstitialAd = null
        holder?.status = AdLoadState.AD_INIT
        callback?.onNextAction()
    }

    fun onShowLoading() {
        callback?.onShowLoading()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        val loader = loader ?: return
        if (loader.splashTimedOut) return
        loader.splashInterstitial = ad
        loader.showSplash(activity!!, bridge!!)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loader?.finishSplash(bridge!!)
    }
}

/** Content callback of a shown AdMob interstitial. */
class FullScreenCallback(
    val loader: RewardAdLoader,
    val showCallback: InterstitialShowCallback,
    val context: Context,
    val interstitialAd: InterstitialAd,
    val kind: Int,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        loader.loadingDialog.dismissQuietly()
        recordInterstitialImpression(context, "setting_admod.pref", interstitialAd.adUnitId)
    }

    override fun onAdDismissedFullScreenContent() = showCallback.onNextAction()

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        loader.loadingDialog.dismissQuietly()
        showCallback.onNextAction()
    }
}

/** Shows an AdMob interstitial after the loading dialog; without an activity the flow moves on. */
class ShowInterstitialRunnable(
    val loader: RewardAdLoader,
    val context: Context,
    val showCallback: InterstitialShowCallback,
    val interstitialAd: InterstitialAd,
    val kind: Int,
) : Runnable {
    override fun run() {
        val activity = context as? Activity
        if (activity == null || activity.isFinishing) {
            loader.loadingDialog.dismissQuietly()
            showCallback.onNextAction()
            return
        }
        interstitialAd.show(activity)
    }
}

/** Shows a MAX interstitial. */
class TaskRunnable(val ad: MaxInterstitialAd, val kind: Int) : Runnable {
    override fun run() = ad.showAd()
}

/** Takes the revenue report of a shown MAX ad; nothing uses it here. */
open class MaxRevenueListener @JvmOverloads constructor(val context: Context, val kind: Int = 0) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {}
}

class RevenueListenerAdapter(context: Context, kind: Int) : MaxRevenueListener(context, kind)

typealias RevenueReporter = RevenueListenerAdapter

/** Listener of a shown MAX interstitial. */
class MaxInterstitialListener(
    val provider: AppLovinSdkProvider,
    val context: Context,
    val nextCallback: AdCallbackBridge,
    val ad: MaxInterstitialAd,
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {
        provider.loadingDialog.dismissQuietly()
        recordInterstitialImpression(context, "setting_applovin.pref", ad.adUnitId)
    }

    override fun onAdHidden(ad: MaxAd) = nextCallback.onNextAction()
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        provider.loadingDialog.dismissQuietly()
        nextCallback.onNextAction()
    }
}

/** Fills the holder with a loaded AdMob interstitial and tells the listener. */
class InterstitialLoadCallback(
    val manager: AdManager,
    val holder: AdViewHolder,
    val listener: AdEventListener,
    val kind: Int,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        holder.interstitialAd = ad
        holder.status = AdLoadState.AD_LOADED
        listener.onAdView(holder)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        holder.status = AdLoadState.AD_LOAD_FAIL
        listener.onAdFailedToLoad(error)
    }
}

/** Tells the listener how a MAX interstitial load went. */
class MaxLoadCallback(val holder: AdViewHolder, val listener: AdEventListener) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) = listener.onAdView(holder)
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) = listener.onAdClicked()

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        holder.status = AdLoadState.AD_LOAD_FAIL
        listener.onAdFailedToLoad(error.toLoadAdError())
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}

/** Hands the events of one native load, from either provider, to its listener. */
open class AdmobNativeCallback(val listener: AdEventListener, val layoutId: Int) {
    open fun onLoaded(item: AdItem) {
        val ad = item.nativeAd
        if (ad != null) listener.onNativeAdLoaded(ad) else listener.onNativeAdLoaded(item)
    }

    fun onFailed(error: LoadAdError) = listener.onAdFailedToLoad(error)
    fun onClicked() = listener.onAdClicked()
    fun onImpression() = listener.onAdImpression()
}

class MaxNativeCallback(listener: AdEventListener, layoutId: Int) : AdmobNativeCallback(listener, layoutId)

class MaxNativeListener(val provider: AppLovinSdkProvider, val callback: MaxNativeCallback) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd?) {
        callback.onLoaded(AdItem(AdLoadState.AD_LOADED).also { it.adView = view })
    }

    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) = callback.onFailed(error.toLoadAdError())

    override fun onNativeAdClicked(ad: MaxAd?) = callback.onClicked()
}

class NativeAdLoadedListener(val callback: AdmobNativeCallback, val activity: Activity, val adUnitId: String) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // An ad that arrives after its screen is gone is dropped.
        if (activity.isDestroyed) nativeAd.destroy() else callback.onLoaded(AdItem(nativeAd))
    }
}

class AdmobAdListener(
    val loader: RewardAdLoader,
    val callback: AdmobNativeCallback,
    val activity: Activity,
    val adUnitId: String,
    val kind: Int,
) : com.google.android.gms.ads.AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        callback.onFailed(error)
    }

    override fun onAdClicked() = callback.onClicked()
    override fun onAdImpression() = callback.onImpression()
}

/** Ends an AdMob splash or app-open flow (kind: 0 splash load, 1 show, 2 prepare, 3/4 app open). */
class AdmobCallbackBridge(val kind: Int, val manager: AdManager, val listener: SplashAdListener) {
    fun onNextAction() = listener.onAdDismiss()
}

/** Gives up waiting for the splash interstitial (kind 0: the long timeout, 1: the short one). */
class SplashTimeoutRunnable(
    val loader: RewardAdLoader,
    val activity: Activity,
    val bridge: AdmobCallbackBridge,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (!loader.splashAdShown) loader.finishSplash(bridge)
    }
}

class AppOpenRunnable(val loader: RewardAdLoader, val activity: Activity, val bridge: AdmobCallbackBridge, val kind: Int) :
    Runnable {
    override fun run() = loader.showAppOpen(activity, bridge)
}

class DelayedTaskRunnable(val loader: RewardAdLoader, val activity: Activity, val bridge: AdmobCallbackBridge, val kind: Int) :
    Runnable {
    override fun run() = loader.loadAndShowAppOpen(activity, bridge)
}

/** Ends a MAX splash or app-open flow, once. */
class InitCallback(val listener: SplashAdListener, val kind: Int) {
    private var done = false

    fun onNextAction() {
        if (done) return
        done = true
        listener.onAdDismiss()
    }
}

typealias AdModule = AdManager

/** Loads the splash interstitial through the configured provider; [listener] hears when the splash may go on. */
fun AdManager.loadSplash(activity: Activity, timeoutMillis: Long, minDelayMillis: Long, listener: SplashAdListener) =
    loadSplashAd(activity, minDelayMillis, timeoutMillis, listener)

/** Ends the MAX splash interstitial flow once the ad is gone or never came. */
class AdCallbackAdapter(val callback: SplashAdListener, val kind: Int) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) = callback.onAdDismiss()
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = callback.onAdDismiss()
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = callback.onAdDismiss()
}

/** Load callback of the AdMob splash interstitial: shows it once loaded; the flow goes on after it, or without it. */
open class SplashLoadCallback(
    val loader: RewardAdLoader,
    val activity: Activity,
    val timeoutMillis: Long,
    val minDelayMillis: Long,
    val callback: SplashAdListener,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        loader.splashInterstitial = ad
        loader.showSplash(activity, AdmobCallbackBridge(0, AdManager.getInstance(), callback))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback.onAdDismiss()
    }
}
