package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdsTest {
    private lateinit var activity: FragmentActivity
    private val ids = listOf("unit-primary", "unit-secondary")

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_CallTheme)
        AdConfig.initialize(activity.application)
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

        idle()

        assertSame(AdEmpty, ad.state)
        assertEquals(View.GONE, container.visibility)
        assertEquals(View.GONE, shimmer.visibility)
        val entry = AdLoaderRegistry.instance.entry(ids, R.layout.layout_native_common)
        assertFalse(entry.isLoading.get())
        assertEquals(0, entry.pendingCount.get())
    }

    @Test
    fun cachedAdIsReusedByItsKey() {
        val entry = AdLoaderRegistry.instance.entry(ids, R.layout.layout_native_common)
        entry.pendingCount.incrementAndGet()
        entry.onAdLoaded(AdItem(TestNativeAd("Cached headline")))

        // Another layout is another key: nothing is cached there.
        assertNull(AdLoaderRegistry.get().cache[NativeCacheKey(ids, R.layout.layout_native_home)]?.toAdItem())

        val container = FrameLayout(activity)
        val ad = screenAd()
        ad.attachAdContainer(container)

        assertEquals(View.VISIBLE, container.visibility)
        val headline = (container.getChildAt(0) as ViewGroup).findViewById<TextView>(R.id.ad_headline)
        assertEquals("Cached headline", headline.text.toString())
        // The cached ad was taken, so no other screen shows it too.
        assertTrue(entry.ads.isEmpty())
    }

    @Test
    fun listAdsGoAtTheStartAndThenAfterEachInterval() {
        val themes = ItemsAdapter(10)
        val repeating = NativeAdInjector(activity, themes, AdSettings().apply {
            startPosition = 0
            interval = 4
            repeat = true
        })
        assertEquals(listOf(0, 5, 10), repeating.adPositions)

        // Without repeat there is one ad, at the interval.
        val single = NativeAdInjector(activity, themes, AdSettings().apply { interval = 3 })
        assertEquals(listOf(3), single.adPositions)
    }

    private class ItemsAdapter(val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private class TestNativeAd(private val headline: String) : NativeAd() {
        override fun getHeadline() = headline
        override fun getBody() = "Body"
        override fun getCallToAction() = "Install"
        override fun getAdvertiser() = "Advertiser"
        override fun getIcon(): Image? = null
        override fun destroy() {}
    }
}
