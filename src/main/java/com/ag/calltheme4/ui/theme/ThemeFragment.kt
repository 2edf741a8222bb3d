/*
 * Shows call themes in a grid that can be filtered by category, with native ads mixed in when the
 * ad service allows them. onViewReady loads the remote theme data and builds the category bar from
 * local and remote themes. It then binds either AdMixAdapter wrapping themeAdapter in a two-column
 * grid, or themeAdapter alone, and fills themeAdapter from the repository. A category pick filters
 * themeList into displayedThemes, and onResume registers the back handler again and updates
 * ThemeSession.
 */
package com.ag.calltheme4.ui.theme

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ag.calltheme4.databinding.FragmentThemeBinding
import com.ag.model.Theme
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.AdFlags
import unnamed.AdFlagsHolder
import unnamed.AdMixAdapter
import unnamed.AdServiceHolder
import unnamed.AdSettings
import unnamed.Analytics
import unnamed.AssetLoader
import unnamed.BackPressHandler
import unnamed.BaseBindingFragment
import unnamed.CategoryInfo
import unnamed.NativeAdLoader
import unnamed.NoChangeAnimator
import unnamed.OriginalItemAdapter
import unnamed.PremiumChecker
import unnamed.ThemeCategories
import unnamed.ThemeClickHandler
import unnamed.ThemeRemote
import unnamed.ThemeRepository
import unnamed.ThemeSession
import unnamed.ThemeViewModel

class ThemeFragment : BaseBindingFragment<FragmentThemeBinding>() {
    /**
     * Built here, not taken from a provider, so its flags last only as long as this fragment
     * instance.
     */
    private val viewModel: ThemeViewModel by lazy { ThemeViewModel() }  //ThemeViewModel
    val themeRepository by lazy { ThemeRepository(requireContext()) }  // ThemeRepository
    private val ufoSettings by lazy { PremiumChecker(requireContext()) }
    var nativeAdAdapter: AdMixAdapter? = null
    private lateinit var themeRemote: ThemeRemote
    /**
     * Built once in onViewReady: themes outside ThemeCategories first, then those inside it.
     */
    private var themeList: List<Theme> = emptyList()  // khởi tạo list Theme
    var displayedThemes = themeList  // lấy theme từ list Theme
    private val themeAdapter by lazy { OriginalItemAdapter() }  // khởi tạo adapter kế thừa RecyclerView.Adapter
    // The one back handler; each resume takes it off before adding it again.
    private val backPressHandler = BackPressHandler(this, 8)

    // Moves the "anime_2" theme to position 4 when it is among the first four themes.
    private fun promoteAnimeTheme(input: List<Theme>): List<Theme> {
        return try {
            val index = input.indexOfFirst { it.id == "anime_2" }
            // When the theme is missing or already at index 4 or later, the order is kept.
            // Example: index 1 in a six-item list leaves five items after removal, so the theme
            // goes fifth and the items at 2 to 4 each move up one place.
            if (index == -1 || index >= 4) return input
            val listAnime = input.toMutableList()
            val animeTheme = listAnime.removeAt(index)
            listAnime.add(4, animeTheme)
            listAnime.toList()
        } catch (e: Throwable) {
            input
        }
    }

    override fun createBinding(inflater: LayoutInflater): FragmentThemeBinding {
        return FragmentThemeBinding.inflate(inflater)
    }

    override fun onViewReady(view: View) {
        // Log the home screen events only once
        if (!viewModel.isTracked) {
            viewModel.isTracked = true
            Analytics.logEvent("launcher_home")
            if (ufoSettings.isPremium()) {
                Analytics.logEvent("ufo_home")
            }
        }

        activity?.let {
            NativeAdLoader.preloadNative(
                it,
                "YOUR_SET_THEME_NATIVE_AD_UNIT_ID",
                null,
                R.layout.layout_native_set_theme,
                AdServiceHolder.getInstance().showNativeSetTheme(), false, 50
            )

        }

        // Must run before the category set and the repository call below, which both read this
        // lateinit field.
        themeRemote =AssetLoader.loadThemeRemote()
        themeAdapter.onThemeClick = ThemeClickHandler(this)

        val categoryItems = ArrayList<CategoryInfo>()
        val mainSet = listOf("All Theme")
        val extraSet = themeRemote.remoteThemes
        val localSet = AssetLoader.loadLocalThemes(requireContext())
        val allThemes = localSet + extraSet
        // "All Theme" comes before the distinct categories, so DEFAULT_INDEX 0 selects it, as the
        // grid first shows all themes. Example: categories A and B give ids 0 All Theme, 1 A, 2 B.
        val categoryNames = mainSet + allThemes.map { it.category }.distinct()
        categoryNames.forEachIndexed() { index, item ->
            categoryItems.add(
                CategoryInfo(
                    id = index,
                    name = item,
                    isSelected = index == DEFAULT_INDEX
                )
            )
        }
        binding.categoryView.apply {
            visibility = if (categoryItems.isNotEmpty()) View.VISIBLE else View.GONE
            setCategories(categoryItems)
            // A pick filters themeList by category name, and "All Theme" is matched by name to
            // show every theme.
            setSelectedListener { category ->
                displayedThemes =
                    if (category.name == "All Theme") themeList
                    else themeList.filter { it.category == category.name }
                themeAdapter.setThemes(displayedThemes)
                // The RecyclerView is bound to the wrapper when ads are on, so the wrapper must be
                // refreshed too; when ads are off it is null and the call is skipped.
                nativeAdAdapter?.notifyDataSetChanged()
            }
        }

        if (AdServiceHolder.getInstance().showNativeHome()) {
            val layout =
                if (AdFlagsHolder.getInstance().isEnabled(AdFlags.NATIVE_HOME_NEW)) R.layout.layout_native_home_new
                else R.layout.layout_native_home

            val nativeConfig = AdSettings().apply {
                adUnitId = "YOUR_HOME_NATIVE_AD_UNIT_ID"
                layoutId = layout
                containerLayoutId = R.layout.layout_native_container_home
                startPosition = 0
                interval = 4
                repeat = true
            }
            nativeAdAdapter = AdMixAdapter(requireActivity(), themeAdapter, nativeConfig)
            val layoutManager = GridLayoutManager(requireContext(), 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Ad rows take both grid columns; every theme takes one.
                    return if (nativeAdAdapter?.getItemViewType(position) == 0) 2 else 1
                }
            }
            binding.rvTheme.apply {
                adapter = nativeAdAdapter
                this.layoutManager = layoutManager
                setHasFixedSize(true)
                itemAnimator = NoChangeAnimator()
            }
        } else {
            binding.rvTheme.apply {
                adapter = themeAdapter
                setHasFixedSize(true)
                itemAnimator = NoChangeAnimator()
            }
        }
        val themeRepos =
            themeRepository.getThemes(
                themeRemote = themeRemote,
                themeDefault = AssetLoader.loadLocalThemes(requireContext()),
                androidClass = Theme::class.java
            )
        // When onViewReady runs again on the same fragment, this is skipped, so the ordered list
        // is kept rather than rebuilt from the fresh repository read.
        if (!viewModel.isThemeListReady) {
            // The anime move applies only within the ThemeCategories themes. Example: repository
            // order a (other), b (listed), c (other) gives a, c, b.
            val specialThemes = promoteAnimeTheme(themeRepos.filter { it.category in ThemeCategories.keys })
            val otherThemes = themeRepos.filter { it.category !in ThemeCategories.keys }
            themeList = otherThemes + specialThemes
            viewModel.isThemeListReady = true
        }
        // Clears any earlier category filter, so the grid shows all themes again, matching the
        // "All Theme" entry preselected in the category bar.
        displayedThemes = themeList
        themeAdapter.setThemes(displayedThemes)
        nativeAdAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        backPressHandler.remove()
        // With this fragment as lifecycle owner, the dispatcher calls the handler only while the
        // fragment is started and drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher
            ?.addCallback(this, backPressHandler)
        ThemeSession.update(requireContext())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
