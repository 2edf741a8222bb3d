/*
 * Fills the theme grid. On view ready it logs a launch event once per view model, shows a native
 * ad in the holder, and observes preferences and theme data. The ad comes from the shared registry
 * cache when the full-screen flag is on, and from a new registry load otherwise. If neither yields
 * an item, the holder's fallback item is shown, and failing that an empty placeholder. Preference
 * changes go to the view model, and any theme data change redraws the whole recycler view.
 */
package com.ag.calltheme4.ui.mytheme

import android.view.LayoutInflater
import android.view.View
import com.ag.calltheme4.databinding.FragmentMyThemeBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.AdKey
import unnamed.AdLoadedState
import unnamed.AdLoaderRegistry
import unnamed.AdPlaceholder
import unnamed.AdServiceHolder
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.ComponentRepo
import unnamed.GridSpacingDecoration
import unnamed.NativeAdHolder
import unnamed.NativeAdLoader
import unnamed.PrefLiveData
import unnamed.ThemeAdapter

class MyThemeFragment : BaseBindingFragment<FragmentMyThemeBinding>() {

    val themeRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ComponentRepo() }
    val themeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { themeRepo.themeViewModel() }
    val ufoConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { themeRepo.ufoConfig() }

    val themeAdapter by lazy { ThemeAdapter() }
    /**
     * Null when the fragment has no activity at first access, and lazy keeps that null. Every
     * later use goes through a safe call, so a null holder skips all ad work.
     */
    val nativeAdHolder = lazy { activity?.let { NativeAdHolder(it) } }

    override fun createBinding(inflater: LayoutInflater): FragmentMyThemeBinding =
        FragmentMyThemeBinding.inflate(inflater, null, false)

    override fun onViewReady(view: View) {
        // Checking and setting launchTracked stops repeated onViewReady calls on the same view
        // model from logging twice.
        if (!themeViewModel.launchTracked) {
            Analytics.logEvent("launch_my_theme")
            themeViewModel.launchTracked = true
            if (ufoConfig.isUfo()) {
                Analytics.logEvent("ufo_my_theme")
            }
        }

        nativeAdHolder.value?.let {
            it.attachAdContainer(binding().nativeAdContainer)
            it.attachShimmer(binding().shimmerAdBinding.shimmerContent)
        }

        val flag = AdServiceHolder.config.featureFlags().isFullScreenEnabled()

        val entry = if (flag) {
            // Yields null when nothing is cached under the key built from the loader's ids and the
            // common layout.
            AdLoaderRegistry.shared().cache[AdKey(NativeAdLoader.ids, R.layout.layout_native_common)]?.adItem()
        } else {
            AdLoaderRegistry.shared().loadAd(
                layoutRes = R.layout.layout_native_common,
                adUnit2 = "YOUR_AD_UNIT_ID_5",
                adUnit1 = "YOUR_AD_UNIT_ID_6",
            )
        }

        // Show the fresh ad, else the holder's previous one, else an empty placeholder
        if (entry != null) nativeAdHolder.value?.setState(AdLoadedState(entry)) else nativeAdHolder.value?.fallbackItem?.let {
            nativeAdHolder.value?.setState(AdLoadedState(it))
        } ?: nativeAdHolder.value?.setState(AdPlaceholder.EMPTY)

        with(themeViewModel) {
            PrefLiveData("savedThemes", prefs).observe(viewLifecycleOwner) { savedThemeIds ->
                themeViewModel.approveCurrentThemeId(savedThemeIds)
            }

            PrefLiveData("currentThemeId", prefs).observe(viewLifecycleOwner) {
                themeViewModel.applyThemeAsWallpaperConditionally()
            }

            themeLiveData.observe(viewLifecycleOwner) {
                binding().themeRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
        binding().apply {
            themeRecyclerView.adapter = themeAdapter
            themeRecyclerView.addItemDecoration(GridSpacingDecoration(2, resources.getDimensionPixelSize(R.dimen.space_16), false))
        }
    }
}
