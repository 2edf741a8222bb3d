/*
 * Builds the customize screen: a grid listing an avatar entry, a call icon entry, a title row and
 * then every background, with a native ad shown in its own container. Local asset lists are merged
 * with remote theme data through ThemeRepository. Tapping an adapter entry opens the theme picker
 * with the chosen EditType. Launch analytics are sent only while the view model's flag is unset,
 * so a new view for the same fragment instance does not log them again.
 */
package com.ag.calltheme4.ui.customize

import android.view.LayoutInflater
import android.view.View

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager

import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentCustomizeBinding
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

import unnamed.AdConfigProvider
import unnamed.AdItem
import unnamed.AdLoaderRegistry
import unnamed.Analytics
import unnamed.AppSettings
import unnamed.AssetLoader
import unnamed.BaseBindingFragment
import unnamed.CustomizeAdapter
import unnamed.CustomizeViewModel
import unnamed.EditType
import unnamed.GridSpacingDecoration
import unnamed.ItemHelper
import unnamed.LoadedNativeAd
import unnamed.NativeAdController
import unnamed.NativeAdKey
import unnamed.NativeAdLoader
import unnamed.NativeAdStates
import unnamed.NativeAdUnits
import unnamed.ThemeRemote
import unnamed.ThemeRepository
import unnamed.ThemeSession

class CustomizeFragment : BaseBindingFragment<FragmentCustomizeBinding>() {
    private val viewModelLazy: Lazy<CustomizeViewModel> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CustomizeViewModel()
        }
    private val repositoryLazy: Lazy<ThemeRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ThemeRepository()
        }
    private val settingsLazy: Lazy<AppSettings> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppSettings()
        }
    /**
     * The click handler navigates from this fragment, and findNavController throws when the
     * fragment is not inside a navigation host.
     */
    private val adapterLazy: Lazy<CustomizeAdapter> = lazy {
        CustomizeAdapter { editType ->
            navigateToSelectTheme(this, editType)
        }
    }

    private val nativeAdLazy: Lazy<NativeAdController?> =
        lazy {
            NativeAdController()
        }
    private lateinit var themeRemote: ThemeRemote

    val themeRepository: ThemeRepository
        get() = repositoryLazy.value
    val viewModel: CustomizeViewModel
        get() = viewModelLazy.value

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentCustomizeBinding.inflate(inflater, null, false)
    }

    override fun onViewCreated(view: View) {
        // The flag lives on the view model, which is held for the life of this fragment instance,
        // so launch_customize and ufo_customize fire at most once per instance.
        if (!viewModel.isLaunchLogged) {
            Analytics.logEvent("launch_customize")
            viewModel.isLaunchLogged = true
            if (settingsLazy.value.isFirstOpen()) {
                Analytics.logEvent("ufo_customize")
            }
        }

        nativeAdLazy.value?.apply {
            setAdContainer(binding.nativeAdContainer)
            setShimmerContainer(binding.shimmerAdBinding.shimmerContent)
        }
        // In remote mode the ad comes from a loader already registered under the ad unit ids and
        // layout, and a missing loader or missing ad gives null. Otherwise a loader is registered
        // now with two unit ids, and its return value is used as the ad.
        val adItem: AdItem? = if (AdConfigProvider.getInstance().isRemoteModeActive()) {
            (AdLoaderRegistry.getInstance()
                .loaders[NativeAdKey(NativeAdUnits.ids, R.layout.layout_native_common)] as NativeAdLoader?)
                ?.getLoadedAd()
        } else {
            AdLoaderRegistry.getInstance().registerNativeLoader(
                R.layout.layout_native_common,
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002"
            )
        }
        // Show the fresh ad, else the cached one, else the empty state
        adItem?.let {
            nativeAdLazy.value?.showAd(LoadedNativeAd(adItem))
        } ?: nativeAdLazy.value?.cachedAd?.let {
            nativeAdLazy.value?.showAd(LoadedNativeAd(it))
        } ?: run {
            nativeAdLazy.value?.showAd(NativeAdStates.EMPTY)
        }

        ThemeSession.init(safeContext())
        // themeRemote is a lateinit field; it is assigned here before its three reads in the
        // merges below, and reading it earlier would throw.
        themeRemote = AssetLoader.loadThemeRemote()
        val avatar = themeRepository.mergeRemoteItems(
            themeRemote,
            Avatar::class.java,
            AssetLoader.loadAvatars(safeContext())
        )
        val callIcon =
            themeRepository.mergeRemoteItems(
                themeRemote,
                CallIcon::class.java,
                AssetLoader.loadCallIcons(safeContext())
            )

        val background = themeRepository.mergeRemoteItems(
            themeRemote,
            Background::class.java,
            AssetLoader.loadBackgrounds(safeContext())
        )
        // avatar and callIcon go in as single items and background is spread with addAll. With
        // four backgrounds the list is avatar, call icon, the string Title, then backgrounds at
        // positions 3 to 6.
        val customizeList = ArrayList<Any>().apply {
            add(avatar)
            add(callIcon)
            add("Title")
            addAll(background)
        }
        binding.optionList.adapter = adapterLazy.value
        adapterLazy.value.setItems(customizeList)

        val layoutManager = GridLayoutManager(safeContext(), GRID_SPAN_COUNT)
        // The lookup reads customizeList by position, so it holds only while the adapter shows
        // that list in the same order. Backgrounds take one of three columns and every other entry
        // spans the whole row. Example: positions 0, 1 and 2 each fill a row, and backgrounds at
        // 3, 4 and 5 share the fourth row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (customizeList[position] is Background) {
                    1
                } else {
                    GRID_SPAN_COUNT
                }
            }
        }
        binding.optionList.layoutManager = layoutManager
        val spacing = resources.getDimensionPixelSize(R.dimen.space_8)
        val includeEdge = true
        // The decoration gets the same span count as the layout manager, so its column math
        // matches the grid.
        val itemDecoration = GridSpacingDecoration(GRID_SPAN_COUNT, spacing, includeEdge)
        binding.optionList.addItemDecoration(itemDecoration)
    }

    companion object {
        private const val GRID_SPAN_COUNT = 3
        /**
         * The chosen EditType is passed under the key editType as the destination's argument, with
         * no navigation options.
         */
        fun navigateToSelectTheme(fragment: CustomizeFragment, editType: EditType) {
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_customizeFragment_to_selectThemeFragment,
                ItemHelper.bundleOf(Pair("editType", editType)),
                null
            )
        }
    }
}
