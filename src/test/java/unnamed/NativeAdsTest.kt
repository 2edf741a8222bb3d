/*
 * Checks native-ad loading and placement, with a fresh loader registry for each test. A screen ad
 * tried on two unit ids shows its shimmer while loading. Once both loads fail, the ad is empty and
 * its container and shimmer are hidden. The registry entry for those ids and that layout is then
 * left with no load running and nothing pending. A separate check gives the ad positions an
 * injector computes for a plain ten-item list.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.facebook.shimmer.ShimmerFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdsTest {
    private lateinit var activity: FragmentActivity
    /**
     * Two unit ids; together with the layout they key the registry entry checked below.
     */
    private val ids = listOf("unit-primary", "unit-secondary")

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_CallTheme)
        AdConfig.initialize(activity.application)
        // A new registry drops loaders and counters kept from earlier tests.
        AdLoaderRegistry.instance = AdLoaderRegistry()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screenAd() =
        NativeAdLoader.createNativeAd(activity, ids[0], true, R.layout.layout_native_common, ids[1], true, null, null, 32)

    @Test
    fun failedLoadHidesContainerAndShimmerAndTheScreenGoesOn() {
        val container = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        val ad = screenAd()
        ad.attachShimmer(shimmer)
        ad.attachAdContainer(container)
        // While both units are tried, the shimmer stands in for the ad.
        assertSame(AdLoading, ad.state)
        assertEquals(View.VISIBLE, shimmer.visibility)

        // Idling lets both loads fail and their results reach the ad.
        idle()

        assertSame(AdEmpty, ad.state)
        assertEquals(View.GONE, container.visibility)
        assertEquals(View.GONE, shimmer.visibility)
        val entry = AdLoaderRegistry.instance.entry(ids, R.layout.layout_native_common)
        assertFalse(entry.isLoading.get())
        // No load is left running or counted as pending after the failure.
        assertEquals(0, entry.pendingCount.get())
    }

    @Test
    fun withoutRepeatAListHasOneAdAtTheInterval() {
        val single = NativeAdInjector(activity, ItemsAdapter(10), AdSettings().apply { interval = 3 })
        // Interval 3 on ten items gives a single ad position, 3, when repeat is left unset.
        assertEquals(listOf(3), single.adPositions)
    }

    /**
     * Blank rows are enough, since only the computed positions are read.
     */
    private class ItemsAdapter(val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
