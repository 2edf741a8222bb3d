/*
 * Loads and shows rewarded ads through AdMob or AppLovin, depending on the configured mediation
 * provider. loadRewardAd fills the shared rewardAdHolder and raises isRewardLoading.
 * showRewardAdOrContinue reads that holder and runs the caller's action directly when no ad is
 * ready, so an ad can only appear after a load has stored one. The two array copiers share one
 * grow-and-trim loop that copes with an iterator yielding more or fewer elements than size
 * reported.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.ads.control.admob.AppOpenManager
import com.applovin.mediation.ads.MaxRewardedAd
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.Arrays

/**
 * Static helpers for rewarded ads, byte ranges, toolbar views and copying collections into arrays.
 */
abstract class RewardAdUtils {
    /**
     * Subclasses decide how items are narrowed by text; nothing in the companion calls this.
     */
    abstract fun filterItems(
        items: MutableList<*>,
        text: String
    ): MutableList<*>

    companion object {
        // Upper bound for the copiers' growth; reaching it again throws OutOfMemoryError.
        private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

        @JvmField
        val EMPTY_ARRAY = arrayOf<Any?>()

        // Compares bytesLimit bytes, a count and not an end index, starting at each array's own
        // offset. A limit of 0 returns true. Callers must keep both ranges in bounds, or indexing
        // throws ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun rangeEquals(
            segment: ByteArray,
            segmentPos: Int,
            bytes: ByteArray,
            bytesOffset: Int,
            bytesLimit: Int
        ): Boolean {
            for (i in 0 until bytesLimit) {
                if (segment[i + segmentPos] != bytes[i + bytesOffset]) return false
            }
            return true
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // ORing the two values is negative when either is negative. size - offset avoids
            // overflowing offset + byteCount: size=10, offset=4, byteCount=7 gives 6 < 7, so it
            // throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        // For example, 0x11223344 becomes 0x44332211; -0x1000000 is the 0xff000000 mask.
        @JvmStatic
        fun reverseBytes(i: Int): Int {
            // Swaps the byte order of the whole int.
            return ((i and 0xff) shl 24) or
                    ((i and -0x1000000) ushr 24) or
                    ((i and 0xff0000) ushr 8) or
                    ((i and 0xff00) shl 8)
        }

        // Set by loadRewardAd and read by showRewardAdOrContinue; it is not cleared after showing.
        @JvmField
        var rewardAdHolder: RewardAdHolder? = null

        @JvmField
        var isRewardLoading = false

        // Volatile so writes from one thread are seen by readers on others.
        @Volatile
        @JvmField
        var appOpenManager: AppOpenManager? = null

        @Volatile
        @JvmField
        var adManager: AdManager? = null

        @JvmStatic
        fun findTextViewsWithText(toolbar: Toolbar, text: CharSequence): ArrayList<View> {
            val outViews = ArrayList<View>()
            // Only direct children are checked; TextUtils.equals treats two null texts as equal.
            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)
                if (child is TextView) {
                    if (TextUtils.equals(child.text, text)) {
                        outViews.add(child)
                    }
                }
            }
            return outViews
        }

        @JvmField
        val objectPool = ListPool<Any>(5)

        @JvmField
        val arrayCache = ArrayCache<Any>(0)

        @JvmField
        val modeStrategy = ModeStrategy(2)

        // The guards run from cheapest to costliest, and any failing guard returns without
        // touching the holder.
        @JvmStatic
        fun loadRewardAd(activity: FragmentActivity) {
            if (isRewardLoading) {
                return // Already loading
            }
            // A holder only counts as loaded if its AdMob ad exists or its AppLovin ad reports
            // ready, so a stale holder lets a new load start.
            if (rewardAdHolder != null
                && (rewardAdHolder!!.admobAd != null || rewardAdHolder!!.maxAd?.isReady() == true)
            ) {
                return // Already have a reward ad loaded
            }

            if (!AppUtils.isPlayServicesAvailable(activity)) {
                return
            }

            val remoteConfig = AdServiceHolder.instance
            val hasAdsConsent =
                remoteConfig.hasConsent(ConsentPurpose) && remoteConfig.hasConsent(AdsEnabledKey)

            if (!hasAdsConsent) {
                return
            }

            // Raised before the asynchronous load begins, so a second call made meanwhile returns
            // at the first guard.
            isRewardLoading =
                true // Mark as loading to prevent loading twice at once
            val adManager = AdManager.getInstance()
            val loadCallback = RewardLoadCallback(2)
            val holder = RewardAdHolder(4)
            // With a provider other than 0 or 1, the holder is still stored but has no ad, so
            // showRewardAdOrContinue just runs onNextAction.
            when (adManager.config.mediationProvider) {
                0 -> {
                    val adMobManager = AdMobManager.getInstance()
                    val listener = RewardLoadBridge(adManager, holder, loadCallback, 2)
                    if (activity.resources.getStringArray(R.array.list_id_test).asList()
                            .contains("ca-app-pub-0000000000000000/0000000000")
                    ) {
                        AdMobManager.reportTestAdId(activity, 4, "ca-app-pub-0000000000000000/0000000000")
                    }
                    // The unit id is stored on the manager so showRewardAdOrContinue can reload
                    // with it later.
                    adMobManager.rewardAdUnitId = "ca-app-pub-0000000000000000/0000000000"
                    RewardedAd.load(
                        activity, "ca-app-pub-0000000000000000/0000000000",
                        AdRequest.Builder().build(), RewardAdLoadCallback(adMobManager, listener, activity)
                    )
                }
                1 -> {
                    // Unlike the AdMob path, the status is marked loaded right away, whether or
                    // not the ad is ready yet.
                    holder.maxAd = AppLovinManager.getInstance().loadRewardedAd(activity, MaxLoadListener(loadCallback, 6))
                    holder.status = AdLoadState.AD_LOADED
                }
            }
            // Replaces any earlier holder, including one whose ad was not ready.
            rewardAdHolder = holder
        }

        @JvmStatic
        fun showRewardAdOrContinue(
            activity: FragmentActivity,
            onNextAction: () -> Unit,
        ) {

            // Both early exits run onNextAction directly, so the caller's action never waits on an
            // ad.
            if (rewardAdHolder == null) {
                // No reward ad, continue with the original action
                onNextAction()
                return
            }
            if (rewardAdHolder!!.admobAd == null && rewardAdHolder!!.maxAd?.isReady() != true) {
                // Reward ad not ready, continue with provided action
                onNextAction()
                return
            }
            // Show reward ad
            val adManager = AdManager.getInstance()
            val holder = rewardAdHolder!!
            // onNextAction is handed to ShowCallback here instead of being called, and the show
            // listeners below receive that callback.
            val showCallback = ShowCallback(onNextAction, 2)
            if (holder.admobAd == null && holder.maxAd?.isReady() != true) {
                Log.e("AzAds", "forceShowRewardAd fail: reward ad not ready")
                showCallback.onFailed()
                return
            }
            when (adManager.config.mediationProvider) {
                0 -> {
                    val adMobManager = AdMobManager.getInstance()
                    val admobAd: RewardedAd? = holder.admobAd
                    val listener = AdMobRewardShowListener(showCallback, holder)
                    // The earlier check passes if only the AppLovin ad is ready, so the AdMob ad
                    // can still be null; a reload then starts with the stored unit id and error 0
                    // is reported.
                    if (admobAd == null) {
                        adMobManager.loadRewardAd(activity, adMobManager.rewardAdUnitId)
                        listener.onShowError(0)
                        return
                    }
                    admobAd.setFullScreenContentCallback(RewardContentCallback(adMobManager, listener, activity, admobAd, 1))
                    admobAd.show(activity, RewardEarnedListener(listener, 1))
                }
                1 -> {
                    val appLovinManager = AppLovinManager.getInstance()
                    val maxAd: MaxRewardedAd? = holder.maxAd
                    val listener = MaxRewardShowListener(showCallback, holder)
                    if (maxAd!!.isReady()) {
                        // Listeners are attached before showAd so revenue and show events from
                        // this display reach them.
                        maxAd.setRevenueListener(RevenueReporter(activity, 2))
                        maxAd.setListener(MaxRewardListener(appLovinManager, listener, 1))
                        maxAd.showAd()
                        return
                    }
                    Log.e("AppLovin", "showRewardAd error -  reward ad not ready")
                    listener.onShowError(null)
                }
            }
        }

        // When size fits, the caller's array is filled in place; otherwise a new array of the same
        // component type is made.
        @JvmStatic
        fun toTypedArray(
            collection: MutableCollection<*>,
            array: Array<Any?>
        ): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var dst = (if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                        array.javaClass.componentType!!, size
                    )) as Array<Any?>
                    var i = 0
                    while (true) {
                        dst[i++] = iterator.next()
                        if (i >= dst.size) {
                            if (!iterator.hasNext()) {
                                return dst
                            }
                            // Grow by half again, up to MAX_ARRAY_SIZE
                            var newCapacity = (i * 3 + 1) ushr 1
                            // The product overflowed, so capacity is clamped to MAX_ARRAY_SIZE, or
                            // the copy fails if it is already there.
                            if (newCapacity <= i) {
                                if (i >= MAX_ARRAY_SIZE) {
                                    throw OutOfMemoryError()
                                }
                                newCapacity = MAX_ARRAY_SIZE
                            }
                            dst = Arrays.copyOf(dst, newCapacity)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than the caller's array holds: the slot after the
                            // last copied element is set to null, marking the end.
                            if (dst === array) {
                                array[i] = null
                                return array
                            }
                            // Trim to the number of elements copied
                            return Arrays.copyOf(dst, i)
                        }
                    }
                }
            }
            // Empty collection: a null in slot 0 marks that nothing was copied.
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        // Same loop as toTypedArray but always into a new Object array sized to the collection.
        @JvmStatic
        fun toObjectArray(collection: MutableCollection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var dst = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        dst[i++] = iterator.next()
                        if (i >= dst.size) {
                            if (!iterator.hasNext()) {
                                return dst
                            }
                            // Grow by half again, up to MAX_ARRAY_SIZE
                            var newCapacity = (i * 3 + 1) ushr 1
                            if (newCapacity <= i) {
                                if (i >= MAX_ARRAY_SIZE) {
                                    throw OutOfMemoryError()
                                }
                                newCapacity = MAX_ARRAY_SIZE
                            }
                            dst = Arrays.copyOf(dst, newCapacity)
                        } else if (!iterator.hasNext()) {
                            // Trim to the number of elements copied
                            return Arrays.copyOf(dst, i)
                        }
                    }
                }
            }
            // Every empty result shares this one array instance.
            return EMPTY_ARRAY
        }
    }
}
