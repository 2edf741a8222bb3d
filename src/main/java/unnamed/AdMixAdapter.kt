/*
 * Shows native ad rows mixed in with the rows of a wrapped theme item adapter, in one RecyclerView
 * list. A NativeAdInjector owns the ad slot map adStateByPosition, and every method here checks
 * that map. The item count adds the ad rows to the original count. View type 0 marks an ad slot.
 * When an ad slot is bound, the adapter posts a request or a bind runnable. Any other row has its
 * position mapped back to an index in the original list and is handed to the original adapter.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemThemeBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import kotlin.math.min

class AdMixAdapter(
    activity: FragmentActivity,
    val originalAdapter: OriginalItemAdapter,
    val settings: AdSettings,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var hostActivity: Activity? = null

    init {
        registerAdapterDataObserver(AdMixDataObserver(this))
    }

    val adInjector =
        NativeAdInjector(activity, originalAdapter, settings)

    /**
     * The cap matters when fewer slots are prepared than the interval allows: with 10 items and 3
     * computed ads but only 2 slot entries, the count is 12.
     */
    override fun getItemCount(): Int {
        // When repeating, each ad slot counts that has at most itemCount items before it (10
        // items from position 0 every 4 give 3). Otherwise there is a single ad once the list
        // reaches interval items.
        val adCount =
            if (adInjector.settings.repeat) adInjector.adPositions.sorted().withIndex().count { (index, position) -> position - index <= adInjector.adapterOriginal.itemCount }
            else if ((adInjector.adapterOriginal.itemCount) >= adInjector.settings.interval) 1 else 0

        // Never count more ad rows than there are prepared ad slots
        return adInjector.adapterOriginal.itemCount + min(adCount, adInjector.adStateByPosition.size)
    }

    /**
     * Any position with an entry in the slot map is an ad row (type 0), and onCreateViewHolder
     * relies on the same codes.
     */
    override fun getItemViewType(position: Int): Int {
        return if (adInjector.adStateByPosition[position] != null) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 inflates the container layout from settings, and every other type wraps an
        // ItemThemeBinding for the original adapter.
        return if (viewType == 0) {
            AdSlotViewHolder(
                LayoutInflater.from(parent.context).inflate(settings.containerLayoutId, parent, false)
            )
        } else {

            OriginalViewHolder(
                originalAdapter, ItemThemeBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (adInjector.adStateByPosition[position] != null) {
            // With preloading on, this takes the latest ad cached under the common native layout
            // key, and otherwise it asks the registry for one. If either gives null, it falls back
            // to the slot's own stored entry.
            val adItem =
                (if (AdServiceHolder.getInstance().isPreloadEnabled()) (AdLoaderRegistry.Companion.getInstance()
                    .adEntries[AdEntryKey(
                    NativeAdLoader.adUnitIds,
                    R.layout.layout_native_common
                )] as NativeAdEntry?)?.latestAd() else AdLoaderRegistry.Companion.getInstance().requestNativeAd(
                    R.layout.layout_native_common,
                    "ca-app-pub-0000000000000000/0000000001",
                    "ca-app-pub-0000000000000000/0000000002"
                )) ?: adInjector.adStateByPosition[position]

            if (adItem?.nativeAd == null) {
                // A slot that is already loading gets no second request when it is rebound.
                if (adInjector.adStateByPosition[position]?.state != AdLoadState.AD_LOADING) {
                    holder.itemView.post(AdRequestRunnable(holder, adInjector, position))
                }
            } else if (adItem.state == AdLoadState.AD_LOADED) {
                // Other states with an ad present do nothing, so only loaded ads are bound.
                holder.itemView.post(AdBindRunnable(adInjector, position, holder, adItem))
            }
        } else if (holder is OriginalViewHolder) {


            // Skip the ad slots before this position to get the index in the original list
            var adsBefore = 0
            for (i in 0 until position) {
                if (adInjector.adStateByPosition[i] != null) {
                    adsBefore++
                }
            }
            // With ad slots at 2 and 5, position 6 has two ads before it and maps to original
            // index 4.
            val originalPosition = position - adsBefore
            Log.d(
                /* tag = */ NativeAdInjector.TAG,
                /* msg = */ "getOriginalPosition: " + originalPosition)
            originalAdapter.onBindViewHolder(holder, originalPosition)
        }
    }
}
