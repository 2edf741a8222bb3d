/*
 * Builds one AdMob banner per loadAd call and tracks it with the loaded flag. Whichever comes
 * second, the load callback or attachContainer, moves the view into the container through place.
 * place also hands the shown container to every listener in adCallbacks, and a failed load passes
 * the error to them instead.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The banner of one screen. A loaded banner goes into the attached container, which is shown; a
 * failed load hides the container. The container may be attached before or after [loadAd].
 */
class BannerAdManager(val activity: Activity) {
    val adCallbacks = CopyOnWriteArrayList<AdListener>()
    private var container: ViewGroup? = null
    private var adView: AdView? = null
    /**
     * Cleared at the start of each loadAd and set only in onAdLoaded, so attachContainer places a
     * view only once it has loaded.
     */
    private var loaded = false

    fun attachContainer(container: ViewGroup) {
        this.container = container
        // A banner that loaded before any container existed is placed now; otherwise the later
        // onAdLoaded places it.
        if (loaded) adView?.let { place(it) }
    }

    fun attach(container: ViewGroup) = attachContainer(container)

    fun loadAd() {
        loaded = false
        val view = AdView(activity)
        view.adUnitId = BANNER_AD_UNIT
        view.adSize = AdSize.BANNER
        view.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                loaded = true
                place(view)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                container?.visibility = View.GONE
                adCallbacks.forEach { it.onAdFailedToLoad(error) }
            }
        }
        // The previous banner is destroyed before the new one takes its place.
        adView?.destroy()
        adView = view
        view.loadAd(AdRequest.Builder().build())
    }

    fun load() = loadAd()

    private fun place(view: AdView) {
        // With no container yet, the loaded view waits in adView until attachContainer is called.
        val box = container ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        box.removeAllViews()
        box.addView(view)
        box.visibility = View.VISIBLE
        adCallbacks.forEach { it.onBannerLoaded(box) }
    }

    companion object {
        const val BANNER_AD_UNIT = "ca-app-pub-0000000000000000/0000000030"
    }
}

typealias BannerController = BannerAdManager
