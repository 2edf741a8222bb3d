/*
 * Checks that each ad path shown here lets the calling flow go on when no ad is shown. The show
 * callback runs once for an interstitial that failed to load, and for ready AdMob and AppLovin
 * interstitials while the app is not resumed. A failed banner hides its container, and a failed
 * rewarded load still continues the user's action. AdManager and RewardAdUtils keep state in
 * singletons, so the tests reset what they change.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdFlowsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_CallTheme)
        AdConfig.initialize(activity.application)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun interstitialThatNeverLoadedMovesTheFlowOn() {
        var failure: LoadAdError? = null
        AdManager.getInstance().loadInterstitial(activity, "unit-inter", object : AdEventListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                failure = adError
            }
        })
        // The failure callback is delivered on the main looper, so it only arrives after idling.
        idle()
        assertTrue(failure != null)

        var moved = 0
        // Nothing was loaded, so the callback must run once, within this call, with nothing shown.
        AdManager.getInstance().forceShowInterstitial(activity, AdViewHolder(4), ShowCallback({ moved++ }, 0))
        assertEquals(1, moved)
    }

    @Test
    fun aReadyInterstitialInTheBackgroundMovesTheFlowOnAndTheFirstShowStartsTheDailyCount() {
        val admob = AdViewHolder(4).apply {
            // A fake AdMob ad whose show throws, so any attempt to show it fails the test.
            interstitialAd = object : InterstitialAd() {
                override fun getAdUnitId() = "unit-inter"
                override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {}
                override fun show(activity: Activity) = error("not shown in the background")
            }
        }
        val max = AdViewHolder(4).apply {
            // Reports ready without loading anything, so the AppLovin path reaches its decision to
            // show.
            maxInterstitialAd = object : MaxInterstitialAd("unit-max", activity) {
                override fun isReady() = true
            }
        }
        // The app process is not resumed here, so neither provider shows its ad.
        for ((provider, holder, counts) in listOf(Triple(0, admob, "setting_admod.pref"), Triple(1, max, "setting_applovin.pref"))) {
            // Each round starts from an empty setting.pref, so nothing the first provider wrote
            // affects the second.
            activity.getSharedPreferences("setting.pref", 0).edit().clear().commit()
            AdManager.getInstance().config.mediationProvider = provider
            var moved = 0
            try {
                AdManager.getInstance().forceShowInterstitial(activity, holder, ShowCallback({ moved++ }, 0))
            } finally {
                AdManager.getInstance().config.mediationProvider = 0
            }
            assertEquals(1, moved)
            // The count file of the provider used gains KEY_FIRST_TIME; the file name doubles as
            // the failure message.
            assertTrue(counts, activity.getSharedPreferences(counts, 0).contains("KEY_FIRST_TIME"))
        }
    }

    @Test
    fun failedBannerHidesItsContainer() {
        val container = FrameLayout(activity)
        var failed = 0
        val banner = BannerAdManager(activity)
        banner.adCallbacks.add(object : AdListener {
            override fun onAdFailedToLoad(error: LoadAdError?) {
                failed++
            }

            override fun onBannerLoaded(container: ViewGroup) = error("no banner is served")
        })
        banner.loadAd()
        // The container is attached after the load is started, and it must still end up hidden
        // once the main looper runs.
        banner.attachContainer(container)
        idle()
        assertEquals(View.GONE, container.visibility)
        // The listener hears the failure exactly once, and onBannerLoaded, which throws, is never
        // reached.
        assertEquals(1, failed)
    }

    @Test
    fun failedRewardedAdStillLetsTheUserContinue() {
        // RewardAdUtils keeps its holder and loading flag as shared state; resetting them makes
        // this test independent of earlier ones.
        RewardAdUtils.rewardAdHolder = null
        RewardAdUtils.isRewardLoading = false
        // Without Play services (as here) no rewarded ad is asked for at all.
        RewardAdUtils.loadRewardAd(activity)
        assertFalse(RewardAdUtils.isRewardLoading)

        RewardAdLoader.getInstance().loadRewardAd(activity, AdUnits.REWARDED)
        // The loader marks loading at once. Idling delivers the failure, which clears the flag and
        // records AD_LOAD_FAIL on the holder.
        assertTrue(RewardAdUtils.isRewardLoading)
        idle()
        assertFalse(RewardAdUtils.isRewardLoading)
        assertEquals(AdLoadState.AD_LOAD_FAIL, RewardAdUtils.rewardAdHolder!!.status)

        var continued = 0
        // With a failed ad, the action runs once instead of waiting for a reward.
        RewardAdUtils.showRewardAdOrContinue(activity) { continued++ }
        assertEquals(1, continued)
    }
}
