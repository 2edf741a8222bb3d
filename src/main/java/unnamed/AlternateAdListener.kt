/*
 * Routes ad callbacks according to a kind code fixed at construction. Kinds 0 and 1 come from the
 * first constructor and wrap a caller's listener for a priority native load. They forward click,
 * impression and load events to that listener, and after a load failure they ask the stored loader
 * for another load. Kind 2 comes from the second constructor and serves one list position. It
 * records impressions and loaded ads in the injector's per-position maps and hides the shimmer
 * layout on failure. The five generic fields hold different objects per kind and are cast back in
 * each branch.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError

/**
 * Kinds 0 and 1 forward events to a priority listener and load the alternate ad on failure;
 * kind 2 stores a loaded ad for a list position and binds it.
 */
class AlternateAdListener : AdEventListener {
    /**
     * Every override switches on this value. The first constructor stores whatever it is given,
     * and the second always stores 2.
     */
    val kind: Int
    /**
     * Holds the NativeAdLoader for kinds 0 and 1, or the shimmer placeholder for kind 2.
     */
    val source: Any
    /**
     * Holds the forwarding AdEventListener for kinds 0 and 1, or the AdHolder that receives the
     * loaded ad for kind 2.
     */
    val target: Any
    /**
     * Holds the Activity passed to loadNative for kinds 0 and 1, or the NativeAdInjector whose
     * maps and binder kind 2 uses.
     */
    val host: Any
    /**
     * Holds the ad unit id string for kinds 0 and 1, or the row's RecyclerView.ViewHolder for kind
     * 2.
     */
    val extra: Any
    /**
     * Passed unchanged to loadNative for kinds 0 and 1, and used as the list position key in the
     * injector's maps for kind 2.
     */
    val number: Int

    constructor(
        loader: NativeAdLoader,
        callback: AdEventListener,
        activity: Activity,
        adUnitId: String,
        number: Int,
        kind: Int
    ) : super() {
        this.kind = kind
        this.source = loader
        this.target = callback
        this.host = activity
        this.extra = adUnitId
        this.number = number
    }

    constructor(
        target: AdHolder,
        host: NativeAdInjector,
        position: Int,
        holder: RecyclerView.ViewHolder,
        nativeAdLayout: ShimmerFrameLayout
    ) : super() {
        this.kind = 2
        this.target = target
        this.host = host
        this.number = position
        this.extra = holder
        this.source = nativeAdLayout
    }

    override fun onAdClicked() {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternate priority")
                (target as AdEventListener).onAdClicked()
            }
            1 -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternateNew priority")
                (target as AdEventListener).onAdClicked()
            }
            else -> {}
        }
    }

    /**
     * Kinds 0 and 1 forward the event. Any other kind sets the injector's visibleByPosition entry
     * for this position to true.
     */
    override fun onAdImpression() {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternate priority")
                (target as AdEventListener).onAdImpression()
            }
            1 -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternateNew priority")
                (target as AdEventListener).onAdImpression()
            }
            else -> {
                (host as NativeAdInjector).visibleByPosition[number] = true
            }
        }
    }

    override fun onNativeAdLoaded(ad: AdItem) {
        when (kind) {
            0 -> {
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternate priority")
                (target as AdEventListener).onNativeAdLoaded(ad)
            }
            1 -> {
                // Kind 1 differs from kind 0 only here, by calling onNativeAdLoadedNew, and in its
                // log tag and the kind given to AlternateLoadListener on retry.
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternateNew priority")
                (target as AdEventListener).onNativeAdLoadedNew(ad)
            }
            else -> {
                val adHolder = target as AdHolder
                // The holder keeps the ad and its state is set to AD_LOADED before the ad is put
                // into adStateByPosition and bound to the row.
                adHolder.ad = ad
                ad.state = AdLoadState.AD_LOADED
                val injector = host as NativeAdInjector
                // The non-null assertion reads back the ad assigned two lines above.
                injector.adStateByPosition[number] = adHolder.ad!!
                injector.bindAdView(extra as RecyclerView.ViewHolder, ad)
            }
        }
    }

    /**
     * Kinds 0 and 1 reload with the stored activity, ad unit id and number, and pass this instance
     * with its kind to AlternateLoadListener. Kind 2 makes no retry and only hides the shimmer
     * placeholder.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (kind) {
            0 -> {
                Log.e("AzAds", "onAdFailedToLoad: loadNativePriorityAlternate priority - " + adError.message)
                (source as NativeAdLoader).loadNative(host as Activity, extra as String, number, AlternateLoadListener(this, 0))
            }
            1 -> {
                Log.e("AzAds", "onAdFailedToLoad: loadNativePriorityAlternateNew priority - " + adError.message)
                (source as NativeAdLoader).loadNative(host as Activity, extra as String, number, AlternateLoadListener(this, 1))
            }
            else -> {
                (source as ShimmerFrameLayout).visibility = View.GONE
            }
        }
    }
}
