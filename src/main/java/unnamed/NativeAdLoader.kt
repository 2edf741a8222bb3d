package unnamed

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.android.gms.ads.AdView
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

fun interface AdStateListener {
    fun onState(state: UiState)
}

/**
 * The native ads preloaded for one key (the ad unit ids tried in order, and the layout they are
 * shown in). Loaded ads wait in [ads], newest last, until a screen takes one; [stateFlow] tells
 * what the entry last reported. The companion is the native-ad API the screens call.
 */
abstract class NativeAdLoader {
    val ads = ConcurrentLinkedDeque<AdItem>()
    val stateFlow = MutableStateFlow<UiState>(AdEmpty)
    var stateListener = AdStateListener {}
    val pendingCount = AtomicInteger(0)
    val isLoading = AtomicBoolean(false)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** At most this many loaded ads wait here; the oldest go first. */
    var maxAds = Int.MAX_VALUE

    /** Starts [bufferSize] more loads. */
    abstract fun loadAds(activity: Activity, bufferSize: Int)

    open fun tag() = "NativeAdLoader"

    fun log(message: String) {
        Log.d(tag(), message)
    }

    /** Reports a state: to [stateListener] first, then to [stateFlow]. */
    fun callback(state: UiState) {
        log("state => $state")
        stateListener.onState(state)
        stateFlow.value = state
    }

    fun onAdLoaded(ad: AdItem) {
        ad.state = AdLoadState.AD_LOADED
        ads.addLast(ad)
        while (ads.size > maxAds) ads.pollFirst()?.nativeAd?.destroy()
        if (pendingCount.decrementAndGet() <= 0) finishLoading()
        callback(AdLoaded(ad))
    }

    fun onLoadFailed() {
        if (pendingCount.decrementAndGet() <= 0) {
            finishLoading()
            if (ads.isEmpty()) callback(AdEmpty)
        }
    }

    private fun finishLoading() {
        pendingCount.set(0)
        isLoading.set(false)
    }

    /** Takes the newest waiting ad, so that no two screens show the same one. */
    fun latestAd(): AdItem? = ads.pollLast()
    fun getLoadedAd() = latestAd()
    fun adItem() = latestAd()
    fun toAdItem() = latestAd()

    /** Loads one native ad for [adUnitId] shown in [layoutId], reporting to [listener]. */
    fun loadNative(activity: Activity, adUnitId: String, layoutId: Int, listener: AdEventListener) {
        AdManager.getInstance().loadNativeAd(activity, adUnitId, layoutId, listener)
    }

    companion object {
        /** The ad units of the common native placement, tried in this order. */
        @JvmField
        val ids: List<String?> = listOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")
        @JvmField
        val adUnitIds = ids
        @JvmField
        val defaultListId = ids
        @JvmField
        val nativeIds = ids

        private fun enabledIds(primary: String?, primaryEnabled: Boolean, secondary: String?, secondaryEnabled: Boolean) =
            listOfNotNull(primary?.takeIf { primaryEnabled }, secondary?.takeIf { secondaryEnabled })

        /** Asks for one ad for the ids into the preload cache, unless one waits or is on its way. */
        @JvmStatic
        fun preloadNative(
            activity: Activity, id1: String, id2: String?, layoutId: Int,
            enabled1: Boolean, enabled2: Boolean, maxLoad: Int,
        ) {
            val ids = enabledIds(id1, enabled1, id2, enabled2)
            if (ids.isEmpty()) return
            val entry = AdLoaderRegistry.instance.entry(ids, layoutId)
            entry.maxAds = maxLoad
            if (entry.ads.isEmpty() && !entry.isLoading.get()) entry.loadAds(activity, 1)
        }

        @JvmStatic
        fun load(activity: Activity, id1: String, id2: String?, layoutId: Int, enabled1: Boolean, enabled2: Boolean, maxLoad: Int) =
            preloadNative(activity, id1, id2, layoutId, enabled1, enabled2, maxLoad)

        @JvmStatic
        fun loadWithLayout(activity: Activity, id1: String, id2: String?, layoutId: Int, enabled1: Boolean, enabled2: Boolean, maxLoad: Int) =
            preloadNative(activity, id1, id2, layoutId, enabled1, enabled2, maxLoad)

        @JvmStatic
        fun loadNativeAd(activity: Activity, id1: String, id2: String?, layoutId: Int, enabled1: Boolean, enabled2: Boolean, maxLoad: Int) =
            preloadNative(activity, id1, id2, layoutId, enabled1, enabled2, maxLoad)

        @JvmStatic
        fun configure(
            ctx: Activity, id1: String, adUnit4: String?, selectedLayout: Int,
            style: Boolean, size: Boolean, maxLoad: Int,
        ) = preloadNative(ctx, id1, adUnit4, selectedLayout, style, size, maxLoad)

        /** Asks for [count] ads at once for the ids, as a group. */
        @JvmStatic
        fun preloadNativeGroup(
            activity: Activity, id1: String, id2: String?, layoutId: Int,
            enabled1: Boolean, enabled2: Boolean, count: Int,
        ) {
            val ids = enabledIds(id1, enabled1, id2, enabled2)
            if (ids.isNotEmpty() && count > 0) AdLoaderRegistry.instance.entry(ids, layoutId).loadAds(activity, count)
        }

        /** The states the preload entry of these ids reports; just [AdEmpty] when both are off. */
        @JvmStatic
        fun createFlow(
            bigIdNative: String, smallIdNative: String?, isEnableNativeRemoteConfig: Boolean,
            mediaLayoutId: Int, isShowRemoteConfig: Boolean,
        ): Flow<UiState> {
            val ids = enabledIds(bigIdNative, isEnableNativeRemoteConfig, smallIdNative, isShowRemoteConfig)
            return if (ids.isEmpty()) flowOf(AdEmpty) else AdLoaderRegistry.instance.entry(ids, mediaLayoutId).stateFlow
        }

        @JvmStatic
        fun entries(id2: String, adUnit3: String?, style: Boolean, selectedLayout: Int, adLayout: Boolean) =
            createFlow(id2, adUnit3, style, selectedLayout, adLayout)

        @JvmStatic
        fun loadNativeAd(id1: String, id2: String?, enabled1: Boolean, layoutId: Int, enabled2: Boolean) =
            createFlow(id1, id2, enabled1, layoutId, enabled2)

        /**
         * A native-ad controller for one screen: once its container is attached it shows a
         * preloaded ad, or loads one from the enabled units (primary first), in [metaLayoutId] if
         * given, else [layoutId]. It follows [fragment]'s view, else [activity].
         */
        @JvmStatic
        fun createNativeAd(
            activity: ComponentActivity, primaryId: String, primaryEnabled: Boolean, layoutId: Int,
            secondaryId: String?, secondaryEnabled: Boolean, fragment: Fragment?, metaLayoutId: Int?, maxLoad: Int,
        ): NativeAdManager = NativeAdManager(activity).apply {
            this.fragment = fragment
            this.layoutId = metaLayoutId ?: layoutId
            this.adUnitIds = enabledIds(primaryId, primaryEnabled, secondaryId, secondaryEnabled)
            this.maxLoad = maxLoad
        }

        @JvmStatic
        fun loadNativeAd(
            activity: ComponentActivity, primaryId: String, primaryEnabled: Boolean, layoutId: Int,
            secondaryId: String?, secondaryEnabled: Boolean, fragment: Fragment?, metaLayoutId: Int?, maxLoad: Int,
        ) = createNativeAd(activity, primaryId, primaryEnabled, layoutId, secondaryId, secondaryEnabled, fragment, metaLayoutId, maxLoad)

        /** As [createNativeAd] in the common layout; [autoLoad] off leaves loading to [NativeAdManager.refresh]. */
        @JvmStatic
        fun createAd(
            activity: ComponentActivity, primaryId: String, primaryEnabled: Boolean, autoLoad: Boolean,
            secondaryId: String?, secondaryEnabled: Boolean, maxLoad: Int,
        ) = createNativeAd(activity, primaryId, primaryEnabled, R.layout.layout_native_common, secondaryId, secondaryEnabled, null, null, maxLoad)
            .apply { this.autoLoad = autoLoad }

        /** A controller with no units of its own: it shows the states handed to it. */
        @JvmStatic
        fun requirePreloadedNativeAd(): NativeAdManager? = NativeAdManager()

        /** Takes the ad views out of [container], destroying banners. */
        @JvmStatic
        fun clearAd(container: ViewGroup) {
            for (i in 0 until container.childCount) (container.getChildAt(i) as? AdView)?.destroy()
            container.removeAllViews()
        }
    }
}

typealias NativeAdEntry = NativeAdLoader
typealias NativeAds = NativeAdLoader
typealias NativeAdUnits = NativeAdLoader
typealias AdEntryKey = NativeAdPreloadParamList
typealias NativeCacheKey = NativeAdPreloadParamList
typealias AdKey = NativeAdPreloadParamList
typealias NativeAdKey = NativeAdPreloadParamList

/** The ad settings of a preload entry: its ad unit ids and layout. */
class AdConfig(val adId: List<String?>, val layoutId: Int) {
    companion object {
        private val default = AdConfig(NativeAdLoader.ids, R.layout.layout_native_common)

        @JvmStatic
        fun getInstance() = default

        /** The remote-config values the ad setup reads. */
        fun current() = RemoteConfig

        /** Sets up the ad layer when the app starts: remote config, the ad manager's app and provider, analytics. */
        @JvmStatic
        fun initialize(application: android.app.Application) {
            RemoteConfig.init(application)
            AdManager.getInstance().application = application
            if (AdManager.getInstance().config == null) AdManager.getInstance().config = MediationConfig()
            if (AnalyticsHolder.firebaseAnalytics == null) {
                AnalyticsHolder.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(application)
            }
        }
    }
}

/** Loads one ad for a preload entry, trying its ad units in order. */
class AdLoadTask(val activity: Activity, val preloader: AdPreloader) {
    fun run() {
        val ids = preloader.adConfig.adId.filterNotNull()
        if (ids.isEmpty()) {
            preloader.onLoadFailed()
            return
        }
        if (preloader.stateFlow.value !is AdLoaded) preloader.callback(AdLoading)
        val manager = AdManager.getInstance()
        val layoutId = preloader.adConfig.layoutId
        val delegate = object : NativeAdListener() {
            override fun onNativeAdLoaded(ad: AdItem) = preloader.onAdLoaded(ad)

            override fun onAdFailedToLoad(adError: com.google.android.gms.ads.LoadAdError) = preloader.onLoadFailed()
        }
        manager.loadNativeAd(activity, ids[0], layoutId, FallbackAdListener(manager, intArrayOf(0), ids, false, delegate, activity, layoutId))
    }
}

/** The preload entries, one per key (ad unit ids and layout). */
class AdLoaderRegistry {
    val adEntries = ConcurrentHashMap<NativeAdPreloadParamList, NativeAdLoader>()
    val cache get() = adEntries
    val loaders get() = adEntries

    fun entry(ids: List<String?>, layoutId: Int): NativeAdLoader =
        adEntries.getOrPut(NativeAdPreloadParamList(ids, layoutId)) { AdPreloader(AdConfig(ids, layoutId)) }

    /** Takes a waiting ad for the ids (registering their entry); null when none waits. */
    fun requestNativeAd(layoutId: Int, vararg ids: String): AdItem? = entry(ids.toList(), layoutId).latestAd()
    fun registerNativeLoader(layoutId: Int, vararg ids: String) = requestNativeAd(layoutId, *ids)
    fun loadAd(layoutRes: Int, adUnit2: String, adUnit1: String) = requestNativeAd(layoutRes, adUnit2, adUnit1)
    fun load(layoutRes: Int, admobId: String, ncId: String) = requestNativeAd(layoutRes, admobId, ncId)

    fun nativeManager() = this

    fun preloadAdsByList(activity: Activity, ids: List<String?>, layoutId: Int, count: Int) =
        entry(ids, layoutId).loadAds(activity, count)
    fun preloadAds(activity: Activity, id: String, layoutId: Int, count: Int) = preloadAdsByList(activity, listOf(id), layoutId, count)
    fun preloadAdsHighFloor(activity: Activity, id: String, highFloorId: String, layoutId: Int, count: Int) =
        preloadAdsByList(activity, listOf(highFloorId, id), layoutId, count)
    fun preload(activity: Activity, ids: List<String?>, layoutId: Int, count: Int) = preloadAdsByList(activity, ids, layoutId, count)

    fun preloadedAdsByList(layoutId: Int, ids: List<String?>): List<AdItem> = entry(ids, layoutId).ads.toList()
    fun preloadedAds(layoutId: Int, id: String) = preloadedAdsByList(layoutId, listOf(id))
    fun preloadedAdsHighFloor(layoutId: Int, id: String, highFloorId: String) = preloadedAdsByList(layoutId, listOf(highFloorId, id))
    fun hasAd(layoutId: Int, ids: List<String?>) = preloadedAdsByList(layoutId, ids).isNotEmpty()

    companion object {
        @JvmField
        var instance = AdLoaderRegistry()

        @JvmStatic
        fun getInstance() = instance
        fun get() = instance
        fun shared() = instance
    }
}
