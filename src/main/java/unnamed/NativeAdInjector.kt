/*
 * Works out where native ads go among the rows of an existing adapter and binds loaded ads into
 * view holders. Positions are computed once in the constructor from the adapter's item count and
 * the settings, and are stored in adPositions. Each ad position also gets an AD_INIT entry in
 * adStateByPosition and a true visibility flag. Binding inflates the settings layout, hides the
 * shimmer placeholder, and either fills the ad view or hides the container.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdInjector(
    activity: FragmentActivity,
    val adapterOriginal: RecyclerView.Adapter<*>,
    val settings: AdSettings
) {
    /**
     * Holds the first AdItem passed to bindAdView; later binds do not replace it.
     */
    var loadedAd: AdItem? = null
    val activity: Activity = activity
    val adStateByPosition = HashMap<Int, AdItem>()
    val adPositions = ArrayList<Int>()
    val visibleByPosition = HashMap<Int, Boolean>()
    /** Positions whose ad load has started hold false (see [DelayedTaskRunner]). */
    val requestStates = HashMap<Int, Boolean>()
    val adItems get() = adStateByPosition
    val placement get() = settings

    init {
        // Positions reflect the item count at construction only; later changes to the adapter are
        // not counted unless computeAdPositions runs again.
        computeAdPositions()
    }

    /**
     * The position check skips entries already present, so calling this again adds no repeated
     * positions when repeat is on.
     */
    fun computeAdPositions() {
        AdManager.getInstance()
        if (settings.repeat) {
            var totalCount = adapterOriginal.itemCount
            var pos = settings.startPosition
            // The first ad goes in only if startPosition lies inside the current item count.
            if (pos >= 0 && totalCount - pos > 0) {
                if (adStateByPosition[pos] == null) {
                    adStateByPosition[pos] = AdItem(AdState.AD_INIT)
                    visibleByPosition[pos] = true
                    adPositions.add(pos)
                }
                pos += 1
                totalCount += 1
            } else {
                pos = 0
            }
            // Chèn quảng cáo sau mỗi settings.interval phần tử
            while (pos <= totalCount - settings.interval) {
                pos += settings.interval
                if (adStateByPosition[pos] == null) {
                    adStateByPosition[pos] = AdItem(AdState.AD_INIT)
                    visibleByPosition[pos] = true
                    adPositions.add(pos)
                }
                pos += 1
                totalCount += 1
            }
        } else {
            // Without repeat, exactly one ad is placed, at the index equal to interval.
            adPositions.add(settings.interval)
            adStateByPosition[settings.interval] = (AdItem(AdState.AD_INIT))
            visibleByPosition[settings.interval] = (true)
        }
    }

    fun bindAdView(holder: RecyclerView.ViewHolder, adItem: AdItem) {
        if (loadedAd == null) {
            loadedAd = adItem
        }
        // A new NativeAdView is inflated with no parent on every bind.
        val adView =
            LayoutInflater.from(activity).inflate(settings.layoutId, null) as NativeAdView
        val adContainer = holder.itemView.findViewById<FrameLayout>(R.id.flNativeAd)
        val shimmerContainer = holder.itemView.findViewById<ShimmerFrameLayout>(
            R.id.shimmerContainerNative
        )
        shimmerContainer.stopShimmer()
        shimmerContainer.setVisibility(View.GONE)
        adContainer.setVisibility(View.VISIBLE)

        // With no loaded native ad, the whole slot is hidden, so the row shows neither the
        // placeholder nor an ad.
        if (adItem.nativeAd != null) {
            RewardAdLoader.getInstance().populateNativeAdView(adItem.nativeAd, adView)
            // Old children are removed so that rebinding a recycled holder shows only the current
            // ad.
            adContainer.removeAllViews()
            adContainer.addView(adView)
        } else {
            shimmerContainer.setVisibility(View.GONE)
            adContainer.setVisibility(View.GONE)
        }
    }

    fun bindAd(holder: RecyclerView.ViewHolder, adItem: AdItem) = bindAdView(holder, adItem)

    companion object {
        val TAG: String = NativeAdInjector::class.java.getSimpleName()
    }

}
