/*
 * Lets the user browse themes in a pager and apply, preview, edit or buy one, with a native ad and
 * a preloaded reward ad. selectedTheme is shared state. It starts as defaultTheme if still null
 * after setup, and the companion helpers read it. purchaseTheme asks the repository for the theme
 * behind a loading dialog, navigateToSave opens the save screen with it, and setUiVisible shows or
 * hides the controls together with the app-open ad resume. skipResume makes the next onResume skip
 * resuming ads once.
 */
package com.ag.calltheme4.ui.settheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.databinding.DialogLoadingBinding
import com.ag.calltheme4.databinding.FragmentSetThemeBinding
import com.ag.model.Theme
import com.ag.model.ThemeConfig
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import kotlinx.coroutines.launch
import unnamed.AdCallbacks
import unnamed.AdItemCallback
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.BaseDialog
import unnamed.InstanceProvider
import unnamed.ItemHelper
import unnamed.LoadingDialog
import unnamed.NativeAdManager
import unnamed.PremiumChecker
import unnamed.RewardAdUtils
import unnamed.RewardDialogState
import unnamed.SetThemeFragmentTask
import unnamed.SetThemeLaunchBlock
import unnamed.ThemeFragmentClickListener
import unnamed.ThemeLoadCallback
import unnamed.ThemePageChangeListener
import unnamed.ThemePagerAdapter
import unnamed.ThemeRepository
import unnamed.ThemeTouchListener
import unnamed.WatchAdDialog

class SetThemeFragment : BaseBindingFragment<FragmentSetThemeBinding>() {

    /**
     * One-shot flag: the next onResume clears it and returns without resuming ads.
     */
    var skipResume = false
    /**
     * purchaseTheme and navigateToSave both do nothing while this is null.
     */
    var selectedTheme: ThemeConfig? = null
    var wasLoaded = false
    private val themeState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InstanceProvider(this, 9).invoke()
    }
    private val themeRepository: ThemeRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InstanceProvider(this, 10).invoke() as ThemeRepository
    }
    private val rewardState: RewardDialogState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InstanceProvider(this, 11).invoke() as RewardDialogState
    }
    private val prefs: PremiumChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InstanceProvider(this, 12).invoke() as PremiumChecker
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun purchaseTheme(fragment: SetThemeFragment) {
            fragment.selectedTheme?.let { theme ->
                val loadingDialog: BaseDialog<DialogLoadingBinding> = LoadingDialog()
                loadingDialog.show(fragment.childFragmentManager)

                fragment.themeRepository.requestTheme(
                    theme,
                    ThemeLoadCallback(fragment, theme, loadingDialog, 4)
                )
            }
        }

        @JvmStatic
        fun navigateToSave(fragment: SetThemeFragment) {
            fragment.selectedTheme?.let { theme ->
                runCatching {
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.action_setThemeFragment_to_saveFragment,
                        ItemHelper.bundleOf(Pair("themeConfig", theme)),
                        null
                    )
                }
            }
        }

        @JvmStatic
        fun setUiVisible(fragment: SetThemeFragment, isVisible: Boolean) {
            fragment.binding.ctlAppbar.isVisible = isVisible
            fragment.binding.btnApply.isVisible = isVisible
            fragment.binding.lavHand.isVisible = isVisible

            if (!isVisible) {
                fragment.nativeAdManager?.release()
            }

            // AppOpenManager's appResumeEnabled flag always mirrors isVisible.
            if (isVisible) {
                AppOpenManager.getInstance().appResumeEnabled = true
            } else {
                AppOpenManager.getInstance().appResumeEnabled = false
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentSetThemeBinding.inflate(inflater, null, false)
    }

    /**
     * Drawing behind system bars is why setupViews applies insets to the app bar.
     */
    override fun isEdgeToEdge(): Boolean {
        return true
    }

    private val defaultTheme: ThemeConfig? by lazy {
        SetThemeFragmentTask(this, 5).invoke() as ThemeConfig?
    }
    @Suppress("UNCHECKED_CAST")
    private val themeList: List<Theme>? by lazy {
        SetThemeFragmentTask(this, 6).invoke() as List<Theme>?
    }
    private val nativeAdHolder: NativeAdManager? by lazy {
        SetThemeFragmentTask(this, 1).invoke() as NativeAdManager?
    }

    override fun setupViews(view: View) {
        BaseBindingFragment.applyInsets(this, binding.ctlAppbar)
        nativeAdManager?.apply {
            attachContainer(binding.flNativeAd)
            attachShimmer(binding.shimmerAd.shimmerContent)
        }
        // With a loaded ad its callback is set first; the empty callback is set in every case.
        nativeAdManager?.currentAd?.let { ad ->
            nativeAdManager?.setCallback(AdItemCallback(ad))
            nativeAdManager?.setCallback(AdCallbacks.EMPTY)
        } ?: nativeAdManager?.setCallback(AdCallbacks.EMPTY)

        activity?.let { RewardAdUtils.loadRewardAd(it) }
        setupButtons()


        // Example: ids [a, b, c] with default id b give 1. No matching id gives -1 from
        // indexOfFirst, while ?: 0 covers only a null defaultTheme or themeList.
        val startIndex = defaultTheme?.let { themeConfig ->
            themeList?.indexOfFirst { it.id == themeConfig.id }
        } ?: 0


        val activity = requireActivity() as AppCompatActivity
        val pagerAdapter = ThemePagerAdapter(activity)
        binding.viewPager.adapter = pagerAdapter
        // selectedIndex and page are set before the list is submitted, so the first bind sees
        // them.
        pagerAdapter.selectedIndex = startIndex
        pagerAdapter.page = 0
        pagerAdapter.submitList(themeList)
        // false jumps straight to the start page without a smooth-scroll animation.
        binding.viewPager.setCurrentItem(startIndex, false)


        binding.viewPager.registerOnPageChangeCallback(
            ThemePageChangeListener(this, pagerAdapter)
        )
        // setOnClickListener keeps one listener per view, so this second call replaces the first
        // set rather than adding to it.
        setupButtons()
        // Only fills a missing selection, so a theme chosen earlier is kept.
        if (selectedTheme == null) {
            selectedTheme = defaultTheme
        }

        binding.ctlTutorial.setOnTouchListener(ThemeTouchListener(this, 0))
    }

    fun setupButtons() {
        // Each button gets the same listener type with its own index, 0 to 3.
        binding.btnApply.setOnClickListener(ThemeFragmentClickListener(this, 0))
        binding.btnBack.setOnClickListener(ThemeFragmentClickListener(this, 1))
        binding.btnPreview.setOnClickListener(ThemeFragmentClickListener(this, 2))
        binding.btnEdit.setOnClickListener(ThemeFragmentClickListener(this, 3))

    }

    fun showWatchDialog() {
        val watchDialog = WatchAdDialog()
        watchDialog.onWatch = SetThemeFragmentTask(this, 4)
        // The canonical class name is the fragment tag.
        watchDialog.show(childFragmentManager, WatchAdDialog::class.java.canonicalName)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The compare-and-set loop rereads the value and retries until its copy with loaded = true
        // replaces it unchanged by another writer. This way "launch_set_theme" and "ufo_set_theme"
        // fire only while loaded is false.
        if (!rewardDialogState.uiState.value.loaded) {
            Analytics.logEvent("launch_set_theme")
            val stateFlow = rewardDialogState.stateFlow
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, value.copy(loaded = true))) {
                    break
                }
            }
            if (prefs.isUfoUser()) {
                Analytics.logEvent("ufo_set_theme")
            }
        }

        // lifecycleScope cancels this coroutine when the fragment is destroyed.
        lifecycleScope.launch(block = SetThemeLaunchBlock(this, null))
    }


    override fun onResume() {
        super.onResume()
        if (skipResume) {
            skipResume = false
            return
        } else {
            nativeAdManager?.resumeAds(true)
        }
    }

    /**
     * Public read access to the lazily created ad holder, used by setupViews, onResume and
     * setUiVisible.
     */
    val nativeAdManager: NativeAdManager?
        get() = nativeAdHolder


    val rewardDialogState: RewardDialogState
        get() = rewardState

}
