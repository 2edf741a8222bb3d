package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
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
class RewardAdsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_CallTheme)
        AdConfig.initialize(activity.application)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun failedRewardedAdStillLetsTheUserContinue() {
        RewardAdUtils.rewardAdHolder = null
        RewardAdUtils.isRewardLoading = false
        // Without Play services (as here) no rewarded ad is asked for at all.
        RewardAdUtils.loadRewardAd(activity)
        assertFalse(RewardAdUtils.isRewardLoading)

        RewardAdLoader.getInstance().loadRewardAd(activity, AdUnits.REWARDED)
        assertTrue(RewardAdUtils.isRewardLoading)
        idle()
        assertFalse(RewardAdUtils.isRewardLoading)
        assertEquals(AdLoadState.AD_LOAD_FAIL, RewardAdUtils.rewardAdHolder!!.status)

        var continued = 0
        RewardAdUtils.showRewardAdOrContinue(activity) { continued++ }
        assertEquals(1, continued)
    }
}
