package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import com.ads.control.admob.AppOpenManager
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Ad unit ids the managers load from (placeholders: no ad is served here). */
object AdUnits {
    const val SPLASH_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000020"
    const val REWARDED = "ca-app-pub-0000000000000000/0000000000"
    const val MAX_SPLASH_INTERSTITIAL = "max-splash-interstitial"
    const val MAX_INTERSTITIAL = "max-interstitial"
    const val MAX_REWARDED = "max-rewarded"
}

/**
 * The Google Mobile Ads side of [AdManager]: interstitial, splash, app-open and rewarded loads, and
 * filling native ad views. The splash flags tell whether the splash ad was shown or given up on,
 * so the flow moves on exactly once.
 */
class RewardAdLoader {
    var context: Context? = null
    @JvmField var showCounter = 0
    @JvmField var loadingDialog: Dialog? = null
    @JvmField var showLoadingSplash = false
    @JvmField var splashAdShown = false
    @JvmField var splashTimedOut = false
    @JvmField var timeoutHandler: Handler? = null
    @JvmField var timeoutRunnable: Runnable? = null
    @JvmField var splashInterstitial: InterstitialAd? = null
    var rewardAdUnitId = AdUnits.REWARDED

    /** Moves the splash flow on, once: later timeouts and callbacks find it finished. */
    fun finishSplash(bridge: AdmobCallbackBridge) {
        if (splashTimedOut) return
        splashTimedOut = true
        showLoadingSplash = false
        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
        bridge.onNextAction()
    }

    /** Shows the loaded splash interstitial; without one the flow moves on. */
    fun showSplash(activity: Activity, bridge: AdmobCallbackBridge) {
        val ad = splashInterstitial ?: return finishSplash(bridge)
        splashInterstitial = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                splashAdShown = true
            }

            override fun onAdDismissedFullScreenContent() = finishSplash(bridge)

            override fun onAdFailedToShowFullScreenContent(error: AdError) = finishSplash(bridge)
        })
        ad.show(activity)
    }

    /** Keeps a loaded splash interstitial for [showSplash]; with none the flow moves on. */
    fun prepareSplash(activity: Activity, bridge: AdmobCallbackBridge) {
        if (splashInterstitial == null) finishSplash(bridge)
    }

    /** Loads the splash interstitial and shows it when it comes in time; see [AdManager.loadSplashAd]. */
    fun loadSplash(activity: Activity, timeoutMillis: Long, minDelayMillis: Long, callback: InterstitialAdLoadCallback) {
        splashTimedOut = false
        splashAdShown = false
        loadInterstitialAd(activity, AdUnits.SPLASH_INTERSTITIAL, callback)
    }

    /** Shows the app-open ad the app-open manager holds; without one the flow moves on. */
    fun showAppOpen(activity: Activity, bridge: AdmobCallbackBridge) {
        val manager = AppOpenManager.getInstance()
        val ad = manager.resumeAd ?: return bridge.onNextAction()
        manager.resumeAd = null
        ad.setFullScreenContentCallback(AppOpenDismissCallback(bridge))
        ad.show(activity)
    }

    /** Loads the splash app-open ad and shows it; if none comes the flow moves on. */
    fun loadAndShowAppOpen(activity: Activity, bridge: AdmobCallbackBridge) {
        AppOpenAd.load(activity, AppOpenManager.getInstance().splashAdUnitId ?: "", AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setFullScreenContentCallback(AppOpenDismissCallback(bridge))
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = bridge.onNextAction()
        })
    }

    /** Fills the text views of [adView] (ids of the native layouts) with the assets of [nativeAd]. */
    fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView) {
        if (nativeAd == null) return
        adView.findViewById<TextView>(R.id.ad_headline)?.text = nativeAd.headline
        adView.findViewById<TextView>(R.id.ad_body)?.text = nativeAd.body
        adView.findViewById<TextView>(R.id.ad_call_to_action)?.text = nativeAd.callToAction
        adView.findViewById<TextView>(R.id.ad_advertiser)?.text = nativeAd.advertiser
    }

    private class AppOpenDismissCallback(val bridge: AdmobCallbackBridge) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() = bridge.onNextAction()

        override fun onAdFailedToShowFullScreenContent(error: AdError) = bridge.onNextAction()
    }

    companion object {
        private val instance = RewardAdLoader()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun loadInterstitialAd(context: Context, adUnitId: String, callback: InterstitialAdLoadCallback) {
            InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), callback)
        }

        /** Warns that a test ad unit is in use. */
        @JvmStatic
        fun notifyTestAdUnit(context: Context, kind: Int, adUnitId: String) {
            Log.w("AzAds", "test ad unit in use ($kind): $adUnitId")
        }

        @JvmStatic
        fun reportTestAdId(context: Context, kind: Int, adUnitId: String) = notifyTestAdUnit(context, kind, adUnitId)
    }
}

typealias AdMobManager = RewardAdLoader

/** The AppLovin MAX side of [AdManager]. */
class AppLovinSdkProvider {
    var context: Context? = null
    @JvmField var showCounter = 0
    @JvmField var loadingDialog: Dialog? = null
    @JvmField var nativeAdView: MaxNativeAdView? = null
    private var splashInterstitial: MaxInterstitialAd? = null

    /** The ad that is loading; the holder keeps it, so the loaded ad is the one shown. */
    fun loadInterstitialAd(context: Context, adUnitId: String, listener: MaxAdListener): MaxInterstitialAd =
        MaxInterstitialAd(adUnitId, context as Activity).apply {
            setListener(listener)
            loadAd()
        }

    fun loadRewardedAd(activity: Activity, listener: com.applovin.mediation.MaxRewardedAdListener): MaxRewardedAd =
        MaxRewardedAd.getInstance(AdUnits.MAX_REWARDED, activity).apply {
            setListener(listener)
            loadAd()
        }

    /**
     * Loads the splash interstitial and shows it once loaded; a failed load, or no ad by
     * [timeoutMillis], moves the flow on through [callback].
     */
    fun loadSplashInterstitial(activity: Activity, timeoutShortMillis: Long, timeoutMillis: Long, callback: InitCallback) {
        val ad = MaxInterstitialAd(AdUnits.MAX_SPLASH_INTERSTITIAL, activity)
        splashInterstitial = ad
        Handler(Looper.getMainLooper()).postDelayed({ if (!ad.isReady()) callback.onNextAction() }, timeoutMillis)
        ad.setListener(SplashMaxListener(this, activity, callback))
        ad.loadAd()
    }

    /** Loads the splash interstitial and shows it once loaded; [listener] hears how it went. */
    fun loadSplash(activity: Activity, timeoutMillis: Long, minDelayMillis: Long, listener: MaxAdListener) {
        val ad = MaxInterstitialAd(AdUnits.MAX_SPLASH_INTERSTITIAL, activity)
        ad.setListener(object : MaxAdListener by listener {
            override fun onAdLoaded(loaded: com.applovin.mediation.MaxAd) {
                listener.onAdLoaded(loaded)
                ad.showAd()
            }
        })
        ad.loadAd()
    }

    /** Shows the splash interstitial if it is ready; otherwise the flow moves on. */
    fun showSplashInterstitial(activity: Activity, callback: InitCallback) {
        val ad = splashInterstitial
        if (ad == null || !ad.isReady()) return callback.onNextAction()
        ad.setListener(SplashMaxListener(this, activity, callback))
        ad.showAd()
    }

    fun showDelayedInterstitial(activity: Activity, callback: InitCallback) = showSplashInterstitial(activity, callback)

    /** Shows the splash ad once loaded; moves the flow on once it is gone or failed. */
    private class SplashMaxListener(val provider: AppLovinSdkProvider, val activity: Activity, val callback: InitCallback) :
        MaxAdListener {
        override fun onAdLoaded(ad: com.applovin.mediation.MaxAd) {
            provider.splashInterstitial?.showAd()
        }

        override fun onAdDisplayed(ad: com.applovin.mediation.MaxAd) {}
        override fun onAdHidden(ad: com.applovin.mediation.MaxAd) = callback.onNextAction()
        override fun onAdClicked(ad: com.applovin.mediation.MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: com.applovin.mediation.MaxError) = callback.onNextAction()
        override fun onAdDisplayFailed(ad: com.applovin.mediation.MaxAd, error: com.applovin.mediation.MaxError) =
            callback.onNextAction()
    }

    companion object {
        private val instance = AppLovinSdkProvider()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance
    }
}

typealias AppLovinManager = AppLovinSdkProvider
