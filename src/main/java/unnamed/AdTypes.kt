package unnamed

import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/** Load state of an ad slot or holder. */
enum class AdLoadState { AD_INIT, AD_LOADING, AD_LOADED, AD_LOAD_FAIL }

typealias AdState = AdLoadState

/** One native ad (or the slot waiting for it): the AdMob ad, or a ready-made ad view from MAX. */
class AdItem(var state: AdLoadState) {
    var nativeAd: NativeAd? = null
    var adView: View? = null

    constructor(nativeAd: NativeAd) : this(AdLoadState.AD_LOADED) {
        this.nativeAd = nativeAd
    }
}

/** Mutable reference to the ad a list slot ends up with. */
class AdHolder {
    var ad: AdItem? = null
}

class ObjectHolder {
    var value: Any? = null
}

/** What a native-ad controller shows: a loading placeholder, a loaded ad, or nothing. */
sealed interface UiState

object AdLoading : UiState

class AdLoaded(val item: AdItem) : UiState

object AdEmpty : UiState {
    val EMPTY: AdEmpty
        get() = this
}

typealias AdLoadedState = AdLoaded
typealias LoadedNativeAd = AdLoaded
typealias AdItemCallback = AdLoaded
typealias AdPlaceholder = AdEmpty
typealias NativeAdStates = AdEmpty
typealias AdCallbacks = AdEmpty
typealias EmptyResult = AdEmpty

/** Starting visibility of a native-ad container before its first state arrives. */
enum class AdVisibility(val value: Int) { VISIBLE(View.VISIBLE), INVISIBLE(View.INVISIBLE), GONE(View.GONE) }

/** Listener of one ad request. The defaults hand each event on to its plainest form. */
abstract class AdEventListener : SplashAdListener {
    open fun onAdClicked() {}
    open fun onAdImpression() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onNativeAdLoaded(ad: AdItem) {}
    open fun onNativeAdLoaded(nativeAd: NativeAd) = onNativeAdLoaded(AdItem(nativeAd))
    open fun onNativeAdLoadedNew(ad: AdItem) = onNativeAdLoaded(ad)
    open fun onNativeAdLoadedWithFallback(nativeAd: NativeAd) = onNativeAdLoaded(nativeAd)
    /** An interstitial is ready in [holder]. */
    open fun onAdView(holder: AdViewHolder) {}
    open fun onAdError(error: AdErrorHolder) =
        onAdFailedToLoad(error as? LoadAdError ?: LoadAdError(error.code, error.message, error.domain))
    override fun onAdDismiss() {}
}

open class NativeAdListener : AdEventListener()

typealias AdErrorHolder = AdError

/** Callback of the splash and app-open ad flows: called once the ad is gone or never came. */
interface SplashAdListener {
    fun onAdDismiss()
}

/** Callback of the ad formats a manager serves; each event defaults to nothing. */
interface AdListener {
    fun onAdFailedToLoad(error: LoadAdError?) {}
    fun onAdFailedToShow(error: AdError?) {}
    fun onBannerLoaded(container: ViewGroup) {}
    fun onInterstitialLoaded(ad: InterstitialAd) {}
    fun onRewardedLoaded(ad: RewardedAd) {}
    fun onNativeLoaded(ad: NativeAd) {}
}

/** Ad callback of the language screens (kind 3: first screen, 4: second); the screens act on neither answer. */
class Callback(val kind: Int) : AdListener {
    override fun onAdFailedToLoad(error: LoadAdError?) {}

    override fun onNativeLoaded(ad: NativeAd) {}
}

/** An interstitial waiting to be shown: the AdMob ad or the MAX ad, whichever provider loaded it. */
class AdViewHolder(val kind: Int) {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var maxInterstitialAd: MaxInterstitialAd? = null

    @JvmField
    var status: AdLoadState = AdLoadState.AD_INIT

    fun isReady() = interstitialAd != null || maxInterstitialAd?.isReady() == true
}

/** A rewarded ad waiting to be shown, from either provider. */
class RewardAdHolder(val kind: Int) {
    var admobAd: RewardedAd? = null
    var maxAd: MaxRewardedAd? = null
    var status: AdLoadState = AdLoadState.AD_INIT
}

/** Which mediation provider serves the ads: 0 Google Mobile Ads, 1 AppLovin MAX. */
class MediationConfig(
    @JvmField var mediationProvider: Int = 0,
    var testDeviceIds: List<String> = emptyList(),
) {
    val provider: Int
        get() = mediationProvider
}

/** Moves the flow on once an ad is done with, or was never shown. */
class ShowCallback(val action: () -> Unit, val kind: Int) {
    fun onNextAction() = action()
    fun onFailed() = action()
    fun onShowLoading() {}
}
