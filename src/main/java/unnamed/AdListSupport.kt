package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Where native ads go in a list: the first at [startPosition], then one after every [interval]
 * items when [repeat] is set (else only the one at [interval]). [containerLayoutId] is the ad row,
 * [layoutId] the ad inside it, loaded from [adUnitId].
 */
class AdSettings {
    var adUnitId = ""
    var layoutId = R.layout.layout_native_common
    var containerLayoutId = R.layout.layout_native_container_home
    var startPosition = 0
    var interval = 3
    var repeat = false

    companion object {
        private val default = AdSettings()

        @JvmStatic
        fun getInstance() = default
    }
}

/** Row of an ad slot. */
class AdSlotViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Loads the native ad of one list slot: the slot is marked loading and its shimmer runs meanwhile. */
class AdRequestRunnable(
    val holder: RecyclerView.ViewHolder,
    val injector: NativeAdInjector,
    val position: Int,
) : Runnable {
    override fun run() {
        injector.adStateByPosition[position] = AdItem(AdLoadState.AD_LOADING)
        val shimmer = holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        AdManager.getInstance().loadNativeAd(
            injector.activity,
            injector.settings.adUnitId,
            injector.settings.layoutId,
            AlternateAdListener(AdHolder(), injector, position, holder, shimmer),
        )
    }
}

/** Puts the loaded ad of a list slot into its row. */
class AdBindRunnable(
    val injector: NativeAdInjector,
    val position: Int,
    val holder: RecyclerView.ViewHolder,
    val adItem: AdItem,
) : Runnable {
    override fun run() = injector.bindAdView(holder, adItem)
}

/**
 * Forwards the alternate ad's events to the listener of the priority ad that failed (kind 1 uses
 * the "new" loaded callback).
 */
class AlternateLoadListener(val outer: AlternateAdListener, val kind: Int) : AdEventListener() {
    private val target get() = outer.target as AdEventListener

    override fun onAdClicked() = target.onAdClicked()
    override fun onAdImpression() = target.onAdImpression()
    override fun onAdFailedToLoad(adError: com.google.android.gms.ads.LoadAdError) = target.onAdFailedToLoad(adError)
    override fun onNativeAdLoaded(ad: AdItem) = if (kind == 1) target.onNativeAdLoadedNew(ad) else target.onNativeAdLoaded(ad)
}
