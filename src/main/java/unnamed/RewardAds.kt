/*
 * Loads AdMob rewarded ads and ends rewarded-ad shows from AdMob and AppLovin MAX, sharing two
 * fields of RewardAdUtils: the current holder and the loading flag. loadRewardAd sets both and
 * starts the load. The SDK answer passes through RewardAdLoadCallback to RewardLoadBridge, which
 * fills the holder, and then to RewardLoadCallback, which clears the flag. When an ad is shown,
 * the provider callbacks (RewardContentCallback and RewardEarnedListener for AdMob,
 * MaxRewardListener for MAX) all lead into one AdMobRewardShowListener, which empties the holder
 * and then tells the ShowCallback.
 */
package unnamed

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

// Loading and showing rewarded ads (see RewardAdUtils).

/** Loads a rewarded ad into a new [RewardAdUtils.rewardAdHolder]. */
fun RewardAdLoader.loadRewardAd(activity: Activity, adUnitId: String) {
    // Each call makes its own holder and replaces the earlier one in RewardAdUtils. A callback
    // from an earlier load writes into its own bridge's holder, never into this one.
    val holder = RewardAdHolder(4)
    RewardAdUtils.rewardAdHolder = holder
    // The flag stays true until RewardLoadCallback runs on load or failure. If the SDK answers
    // neither way, it stays set.
    RewardAdUtils.isRewardLoading = true
    val listener = RewardLoadBridge(AdManager.getInstance(), holder, RewardLoadCallback(2), 2)
    RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), RewardAdLoadCallback(this, listener, activity))
}

/** Whether Google Play services, which the ad SDKs need, are on the device. */
fun AppUtils.Companion.isPlayServicesAvailable(context: android.content.Context) =
    com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) ==
        com.google.android.gms.common.ConnectionResult.SUCCESS

/** Ends a rewarded-ad load, whatever its outcome, so that a later call may load again. */
class RewardLoadCallback(val kind: Int) {
    fun onLoaded() {
        RewardAdUtils.isRewardLoading = false
    }

    fun onFailed() {
        RewardAdUtils.isRewardLoading = false
    }
}

/** Puts a loaded AdMob rewarded ad into its holder. */
class RewardLoadBridge(val manager: AdManager, val holder: RewardAdHolder, val callback: RewardLoadCallback, val kind: Int) {
    fun onLoaded(ad: RewardedAd) {
        // The ad is stored before the status says AD_LOADED and before the loading flag drops, so
        // a reader that sees either change finds the ad in place.
        holder.admobAd = ad
        holder.status = AdLoadState.AD_LOADED
        callback.onLoaded()
    }

    fun onFailed(error: LoadAdError) {
        // A failed load leaves no ad in the holder, but the flag is still cleared so that a new
        // load may start.
        holder.status = AdLoadState.AD_LOAD_FAIL
        callback.onFailed()
    }
}

class RewardAdLoadCallback(val manager: AdMobManager, val listener: RewardLoadBridge, val activity: Activity) :
    RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) = listener.onLoaded(ad)

    override fun onAdFailedToLoad(error: LoadAdError) = listener.onFailed(error)
}

/** Load listener of a MAX rewarded ad. */
class MaxLoadListener(val callback: RewardLoadCallback, val kind: Int) : MaxRewardedAdListener {
    /**
     * Only load outcomes count here. Display and reward events are left to MaxRewardListener.
     */
    override fun onAdLoaded(ad: MaxAd) = callback.onLoaded()
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = callback.onFailed()
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
}

/**
 * Ends a shown rewarded ad (from either provider): the ad is used up, and the caller goes on
 * whether the ad was watched, closed or could not be shown.
 */
class AdMobRewardShowListener(val showCallback: ShowCallback, val holder: RewardAdHolder) {
    var rewarded = false

    fun onEarned() {
        rewarded = true
    }

    fun onDismissed() {
        // The holder is emptied before the caller continues, so a used ad is never offered again.
        release()
        showCallback.onNextAction()
    }

    fun onShowError(error: Any?) {
        release()
        showCallback.onFailed()
    }

    private fun release() {
        holder.admobAd = null
        holder.maxAd = null
        holder.status = AdLoadState.AD_INIT
        // The holder is detached only while it is still the current one. If a later loadRewardAd
        // has already put a new holder there, that newer holder is kept.
        if (RewardAdUtils.rewardAdHolder === holder) RewardAdUtils.rewardAdHolder = null
    }
}

typealias MaxRewardShowListener = AdMobRewardShowListener

class RewardContentCallback(
    val manager: AdMobManager,
    val listener: AdMobRewardShowListener,
    val activity: Activity,
    val ad: RewardedAd,
    val kind: Int,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = listener.onDismissed()

    /**
     * Only the error code goes on, and onShowError handles any argument the same way: release,
     * then onFailed.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) = listener.onShowError(error.code)
}

class RewardEarnedListener(val listener: AdMobRewardShowListener, val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) = listener.onEarned()
}

class MaxRewardListener(val manager: AppLovinManager, val listener: MaxRewardShowListener, val kind: Int) :
    MaxRewardedAdListener {
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = listener.onEarned()
    /**
     * MAX reports the closing of its ad as hidden, and that counts as the dismissal that lets the
     * caller go on.
     */
    override fun onAdHidden(ad: MaxAd) = listener.onDismissed()
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = listener.onShowError(error)
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
}
