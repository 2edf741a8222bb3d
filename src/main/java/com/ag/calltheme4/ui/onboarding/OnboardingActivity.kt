/*
 * Runs the first-launch onboarding: a ViewPager of OnboardingPages with two advance controls,
 * tvNext and buttonNext, that share one rule for moving on or leaving. Leaving picks a target in
 * fixed priority: MainActivity when setup is completed, the Welcome1 screen when the WELCOME_FLOW
 * flag is on, otherwise Permission1Activity, and the activity then finishes. updateButtons picks
 * the visible control and its label from the current index and the NEXT_BUTTON flag. Every view
 * access casts binding to ActivityOnboardingBinding, which holds because inflateBinding returns
 * that type.
 */
package com.ag.calltheme4.ui.onboarding

import android.content.Intent
import android.util.LayoutDirection
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.MainActivity
import com.ag.calltheme4.databinding.ActivityOnboardingBinding
import com.ag.calltheme4.ui.permission.Permission1Activity
import com.ag.calltheme4.ui.welcome.WelcomeScreenType
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.AdFeatureKey
import unnamed.AdFlagsHolder
import unnamed.AdLoaderRegistry
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.ButtonFlagKey
import unnamed.NativeAdLoader
import unnamed.OnboardingPagerAdapter
import unnamed.OnboardingPages
import unnamed.OpenAdCallback
import unnamed.PageChangeListener
import unnamed.PageSelection
import unnamed.PermissionFlow
import unnamed.isPermissionGranted

class OnboardingActivity : BaseActivity<ViewBinding>() {

    /**
     * Lazy, so the list is read on first use; its size sets the last index, pages.size - 1, that
     * every navigation check compares against.
     */
    private val pages by lazy { OnboardingPages.list }

    val nativeAdHelper by lazy { PermissionFlow() }
    private val pagerAdapter by lazy { OnboardingPagerAdapter(this, pages) }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding =
        ActivityOnboardingBinding.inflate(layoutInflater, null, false)

    override fun isViewBindingEnabled() = true

    override fun setupAds() {
        // Set app-open ad callback
        AppOpenManager.getInstance().appOpenAdCallback = OpenAdCallback(this, 0)

        // Setup the native ad helper with views and tag
        nativeAdHelper.setAdContainer((binding as ActivityOnboardingBinding).flNativeAd)
        nativeAdHelper.setShimmerContainer((binding as ActivityOnboardingBinding).shimmerAd.shimmerContent)
        nativeAdHelper.tag = "NATIVE_ONBOARDING"
    }

    override fun setupListeners() {
        // Handle text click (Next or Get Started)
        (binding as ActivityOnboardingBinding).tvNext.setOnClickListener {
            // Only the last index (pages.size - 1) leaves onboarding. With 3 pages, taps on
            // indexes 0 and 1 advance and a tap on index 2 leaves. A completed setup leaves
            // through goToNextPage, straight to the main screen.
            if (getCurrentPageIndex() < pages.size - 1 || prefs.isSetupCompleted()) {
                goToNextPage()
            } else {
                //Getting Started Use Case
                if (AdFlagsHolder.instance.flags().isEnabled(AdFeatureKey.WELCOME_FLOW)) {
                    // Starting the next screen and then calling finish() removes onboarding from
                    // the back stack, so Back from the next screen does not return here.
                    AppUtils.startWelcomeActivity(
                        this@OnboardingActivity,
                        WelcomeScreenType.Welcome1
                    ); finish()
                } else {
                    startActivity(Intent(this, Permission1Activity::class.java))
                    finish()
                }
            }
        }

        // Handle button click (Next)
        (binding as ActivityOnboardingBinding).buttonNext.setOnClickListener {
            // Same rule as the tvNext handler: with the NEXT_BUTTON flag on only one of the two
            // controls is visible at a time, so each needs the handler.
            if (getCurrentPageIndex() < pages.size - 1 || prefs.isSetupCompleted()) {
                goToNextPage()
            } else {
                //Getting Started Use Case
                if (AdFlagsHolder.instance.flags().isEnabled(AdFeatureKey.WELCOME_FLOW)) {
                    AppUtils.startWelcomeActivity(
                        this@OnboardingActivity,
                        WelcomeScreenType.Welcome1
                    ); finish()
                } else {
                    startActivity(Intent(this, Permission1Activity::class.java))
                    finish()
                }
            }
        }

        // Runs before the adapter is set, while currentItem is still 0, so the first page's
        // controls are right at once: with the NEXT_BUTTON flag on, tvNext is visible and
        // buttonNext hidden.
        updateButtons()

        // In right-to-left layouts scaleX -1 flips the indicator horizontally so its progress runs
        // in the reading direction; 1 keeps the normal orientation.
        if (resources.configuration.layoutDirection == LayoutDirection.RTL) (binding as ActivityOnboardingBinding).indicatorView.scaleX =
            -1f else (binding as ActivityOnboardingBinding).indicatorView.scaleX = 1f

        // Set up ViewPager
        (binding as ActivityOnboardingBinding).viewPager.adapter = pagerAdapter

        // Add page change callback
        val onPageChangeCallback = PageSelection(0)
        onPageChangeCallback.previousPosition = -1
        (binding as ActivityOnboardingBinding).viewPager.registerOnPageChangeCallback(PageChangeListener(onPageChangeCallback, this))
    }

    fun getCurrentPageIndex() = (binding as ActivityOnboardingBinding).viewPager.currentItem

    /**
     * While not on the last page it smooth-scrolls one page on, so with 3 pages index 1 moves to
     * 2. On the last page a completed setup goes to MainActivity before the welcome flag is
     * checked.
     */
    fun goToNextPage() = if (getCurrentPageIndex() < pages.size - 1) {
        (binding as ActivityOnboardingBinding).viewPager.setCurrentItem(getCurrentPageIndex() + 1, true)
    } else {
        if (prefs.isSetupCompleted()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else if (AdFlagsHolder.instance.flags().isEnabled(AdFeatureKey.WELCOME_FLOW)) {
            AppUtils.startWelcomeActivity(this, WelcomeScreenType.Welcome1); finish()
        } else {
            startActivity(Intent(this, Permission1Activity::class.java))
            finish()
        }
    }

    /**
     * Keeps a small stock of preloaded native ads for layout_native_common: a pool of 2 or fewer
     * gets 1 more requested, so a count of 2 preloads one and 3 does nothing. The list pool keyed
     * by defaultListId is used when native lists are enabled, otherwise the single-unit pool.
     */
    fun refreshNativeAd() {
        val config = AppConfig.instance
        if (config.remoteConfig().isNativeListEnabled()) {
            val admobId = NativeAdLoader.defaultListId

            val registry = AdLoaderRegistry.instance
            if (registry.nativeManager()
                    .preloadedAdsByList(R.layout.layout_native_common, admobId).size <= 2
            ) {
                val enabled = config.remoteConfig().isNativeListEnabled()
                if (enabled) registry.nativeManager()
                    .preloadAdsByList(this, admobId, R.layout.layout_native_common, 1)
            }
        } else {
            val admobId = "<NATIVE_AD_UNIT_ID>"
            val highFloorAdmobId = "<NATIVE_AD_UNIT_ID_HIGH_FLOOR>"
            // Counts the high-floor pool when high floor is enabled, else the plain pool, matching
            // the preload branch below so the threshold is checked on the pool that gets filled.
            val count: Int = if (config.remoteConfig().isHighFloorEnabled()) AdLoaderRegistry.instance.nativeManager()
                .preloadedAdsHighFloor(R.layout.layout_native_common, admobId, highFloorAdmobId).size
            else AdLoaderRegistry.instance.nativeManager().preloadedAds(R.layout.layout_native_common, admobId).size
            if (count <= 2) {

                val enabled = config.remoteConfig().isNativeEnabled()
                val highFloorEnabled = config.remoteConfig().isHighFloorEnabled()
                val key = NativeAdLoader.defaultListId
                if (enabled) {
                    if (highFloorEnabled) AdLoaderRegistry.instance.nativeManager()
                        .preloadAdsHighFloor(this, admobId, highFloorAdmobId, R.layout.layout_native_common, 1)
                    else AdLoaderRegistry.instance.nativeManager()
                        .preloadAds(this, admobId, R.layout.layout_native_common, 1)
                }
            }
        }
    }

    /**
     * isLast uses >= so any index at or past pages.size - 1 shows get_started. With NEXT_BUTTON
     * on, page 0 shows only tvNext and later pages only buttonNext; with it off tvNext is the sole
     * control and buttonNext stays hidden.
     */
    fun updateButtons() {
        val isLast = getCurrentPageIndex() >= pages.size - 1
        val isFirst = getCurrentPageIndex() == 0

        if (AdFlagsHolder.instance.flags().isEnabled(ButtonFlagKey.NEXT_BUTTON)) {
            (binding as ActivityOnboardingBinding).buttonNext.isVisible = !isFirst
            (binding as ActivityOnboardingBinding).buttonNext.text = if (isLast) getString(R.string.get_started) else getString(R.string.next)
            (binding as ActivityOnboardingBinding).tvNext.isVisible = isFirst
            (binding as ActivityOnboardingBinding).tvNext.text = if (isLast) getString(R.string.get_started) else getString(R.string.next)
        } else {
            (binding as ActivityOnboardingBinding).tvNext.isVisible = true
            (binding as ActivityOnboardingBinding).tvNext.text = if (isLast) getString(R.string.get_started) else getString(R.string.next)
            (binding as ActivityOnboardingBinding).buttonNext.isVisible = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The app-open callback set in setupAds is cleared only when the permission is granted;
        // otherwise it stays in place after this activity is gone.
        if (isPermissionGranted(this@OnboardingActivity)) AppOpenManager.getInstance().appOpenAdCallback = null
    }

    override fun onResume() {
        super.onResume()
        refreshNativeAd()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
