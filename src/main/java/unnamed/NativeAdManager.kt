package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** Emitted on [NativeAdManager.events] when a container is attached. */
class ContainerAttached(val viewGroup: ViewGroup)

/**
 * The native ad of one screen: its container and shimmer placeholder, and the state shown in them.
 * A loaded ad is put into the container; while loading the shimmer runs; with no ad both the
 * container and the shimmer are hidden, and the screen goes on without one.
 *
 * Made by [NativeAdLoader.createNativeAd] with its ad units, it loads its own ad once a container is
 * attached; made bare, it shows the states handed to it ([setState], [bindAd]).
 */
open class NativeAdManager(val activity: ComponentActivity?) : DefaultLifecycleObserver {
    constructor() : this(null)

    var fragment: Fragment? = null
    var layoutId = R.layout.layout_native_common
    var adUnitIds: List<String> = emptyList()
    var maxLoad = Int.MAX_VALUE
    var autoLoad = true
    var tag = "NATIVE"
    var visibility = AdVisibility.VISIBLE

    // As a permission flow (LambdaAdapter kind 3): which entries to ask [requester] for, once.
    var useIdList = false
    var useIdPair = false
    lateinit var requester: PermissionRequester
    lateinit var config: PermissionRequestConfig

    @set:JvmName("putContainer")
    var container: ViewGroup? = null
    var shimmerView: ShimmerFrameLayout? = null
    val events = MutableSharedFlow<ContainerAttached>(extraBufferCapacity = 4)
    /** Requests to load again (see [resumeAds]). */
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 4)

    /** Every ad this controller showed, newest last. */
    val items = CopyOnWriteArrayList<AdItem>()
    val store get() = this
    var currentAd: AdItem? = null
    val cachedAd get() = currentAd
    val fallbackItem get() = currentAd
    var state: UiState = AdEmpty
        private set
    private var active = true
    private var listener: AdListener? = null
    private var onShown: (() -> Unit)? = null
    private var loadJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        activity?.lifecycle?.addObserver(this)
        scope.launch { events.collect { onContainerAttached() } }
        scope.launch { flow.collect { load() } }
    }

    var flNativeAd: ViewGroup?
        get() = container
        set(value) = attachContainer(value)
    var shimmerContainerNative: ShimmerFrameLayout?
        get() = shimmerView
        set(value) {
            shimmerView = value
        }

    fun attachContainer(viewGroup: ViewGroup?) {
        scope.launch { emitContainerAttached(this@NativeAdManager, viewGroup) }
    }
    fun attachAdContainer(viewGroup: ViewGroup?) = attachContainer(viewGroup)
    fun setAdContainer(viewGroup: ViewGroup?) = attachContainer(viewGroup)
    fun setContainer(viewGroup: ViewGroup?) = attachContainer(viewGroup)

    fun attachShimmer(view: ShimmerFrameLayout?) {
        shimmerView = view
        // Given after the container, it follows the state already shown: it stays only while loading.
        if (container != null && state != AdLoading) view?.visibility = View.GONE
    }
    fun setShimmerContainer(view: ShimmerFrameLayout?) = attachShimmer(view)
    fun setShimmer(view: ShimmerFrameLayout?) = attachShimmer(view)

    fun setCallback(callback: AdListener) {
        listener = callback
    }

    fun setOnShownListener(listener: () -> Unit) {
        onShown = listener
    }

    private fun onContainerAttached() {
        container?.visibility = visibility.value
        if (state is AdLoaded) show((state as AdLoaded).item) else if (autoLoad) load()
    }

    /** Loads this screen's ad from its units: a waiting preloaded ad first, else a new load. */
    fun load() {
        // Made bare, it has nothing to load: it shows again the state handed to it (none: hidden).
        val host = activity ?: return setState(state)
        if (!active || adUnitIds.isEmpty()) {
            if (state !is AdLoaded) setState(AdEmpty)
            return
        }
        val entry = AdLoaderRegistry.instance.entry(adUnitIds, layoutId)
        entry.maxAds = maxLoad
        entry.latestAd()?.let {
            setState(AdLoaded(it))
            return
        }
        setState(AdLoading)
        entry.callback(AdLoading)
        loadJob?.cancel()
        loadJob = scope.launch {
            entry.stateFlow.drop(1).collect {
                if (it is AdLoaded) entry.ads.remove(it.item)
                if (it != AdLoading) {
                    setState(it)
                    loadJob?.cancel()
                }
            }
        }
        entry.loadAds(host, 1)
    }

    /** Loads the ad of a screen kind, from that kind's ad units. */
    fun load(kind: PermissionKind) {
        adUnitIds = kind.adUnitIds
        layoutId = kind.layoutId
        load()
    }

    fun setState(state: UiState) {
        this.state = state
        when (state) {
            is AdLoaded -> show(state.item)
            AdLoading -> {
                shimmerView?.visibility = View.VISIBLE
                shimmerView?.startShimmer()
            }
            AdEmpty -> hide()
        }
    }
    fun showState(state: UiState) = setState(state)
    fun showAd(state: UiState) = setState(state)
    fun setCallback(state: UiState) = setState(state)
    fun bindAd(state: UiState) = setState(state)

    private fun show(item: AdItem) {
        currentAd = item
        if (item !in items) items.add(item)
        val box = container ?: return
        val view = item.adView ?: item.nativeAd?.let { ad ->
            (LayoutInflater.from(box.context).inflate(layoutId, box, false) as NativeAdView).also {
                RewardAdLoader.getInstance().populateNativeAdView(ad, it)
            }
        } ?: return hide()
        (view.parent as? ViewGroup)?.removeView(view)
        box.removeAllViews()
        box.addView(view)
        box.visibility = View.VISIBLE
        shimmerView?.stopShimmer()
        shimmerView?.visibility = View.GONE
        item.nativeAd?.let { listener?.onNativeLoaded(it) }
        onShown?.invoke()
    }

    private fun hide() {
        shimmerView?.stopShimmer()
        shimmerView?.visibility = View.GONE
        container?.visibility = View.GONE
    }

    /** Turns loading off (or back on); a controller turned off keeps what it shows. */
    fun setActive(active: Boolean) {
        this.active = active
    }

    /** Loads a new ad when [reload] is set, else shows the current one again. */
    fun refresh(reload: Boolean) {
        active = true
        if (reload) flow.tryEmit(Unit) else currentAd?.let { setState(AdLoaded(it)) }
    }
    fun resumeAds(reload: Boolean) = refresh(reload)

    fun stopAds(stop: Boolean) {
        if (stop) {
            loadJob?.cancel()
            shimmerView?.stopShimmer()
        }
    }

    /** Lets go of the shown ad and empties the container. */
    fun release() {
        loadJob?.cancel()
        container?.removeAllViews()
        items.forEach { it.nativeAd?.destroy() }
        items.clear()
        currentAd = null
        hide()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
        scope.cancel()
    }

    companion object {
        /** The preload cache the native ads come from. */
        @JvmStatic
        fun getInstance() = AdLoaderRegistry.instance
    }
}

typealias NativeAdHolder = NativeAdManager
typealias PermissionFlow = NativeAdManager
typealias NativeAdController = NativeAdManager

/** A screen that shows a native ad of its own, with the ad units it loads it from. */
enum class PermissionKind(val adUnitIds: List<String>, val layoutId: Int) {
    PERMISSION_SCREEN(
        listOf("ca-app-pub-0000000000000000/0000000007", "ca-app-pub-0000000000000000/0000000008"),
        R.layout.layout_native_common,
    )
}
