package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.LoadAdError

/**
 * Receives the native ad that [DelayedTaskRunner] requested for a list position: the loaded ad is
 * kept in [containerRef], recorded for the position and bound to [viewHolder].
 */
class NativeAdLoadCallback(
    val containerRef: ObjectHolder,
    val adInjector: NativeAdInjector,
    val position: Int,
    val viewHolder: RecyclerView.ViewHolder
) : AdEventListener() {
    override fun onNativeAdLoaded(ad: AdItem) {
        containerRef.value = ad
        ad.state = AdLoadState.AD_LOADED
        adInjector.adItems[position] = ad
        adInjector.bindAd(viewHolder, ad)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        (containerRef.value as? AdItem)?.state = AdLoadState.AD_LOAD_FAIL
    }
}
