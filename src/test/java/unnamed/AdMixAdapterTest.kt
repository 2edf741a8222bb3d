/*
 * Checks how AdMixAdapter places ad rows among ten theme rows. The settings are a start position
 * of 0, an interval of 4 and repeat on, and view type 0 marks an ad row.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.ag.model.Theme
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdMixAdapterTest {
    @Test
    fun everyThemeKeepsItsRowBetweenTheAds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AdConfig.initialize(activity.application)
        val themes = OriginalItemAdapter().apply {
            setThemes(List(10) { Theme("t$it", "Theme $it", "", "", "", "", "Love", false, false) })
        }
        val mixed = AdMixAdapter(activity, themes, AdSettings().apply {
            layoutId = R.layout.layout_native_home
            startPosition = 0
            interval = 4
            repeat = true
        })
        // Ads at 0, 5 and 10 around the ten themes.
        assertEquals(13, mixed.itemCount)
        // After the ad at 0, four themes fill positions 1 to 4 before the next ad at 5. Positions
        // 6 to 9 come before the ad at 10, and the last two themes take 11 and 12.
        assertEquals(listOf(0, 5, 10), (0 until mixed.itemCount).filter { mixed.getItemViewType(it) == 0 })
    }
}
