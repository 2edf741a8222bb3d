/*
 * Shows a three-column grid of backgrounds built from the loaded config and from the backgrounds
 * the view model loads, and records the tapped one in selectedBackground. Back and Done are not
 * handled here. Each builds a ChooseBackgroundClickListener with this fragment and a code, 0 for
 * back and 1 for Done, and passes it the matching button. Launch analytics are logged every time
 * the view is created.
 */
package com.ag.calltheme4.ui.edit.choosebackground

import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentChooseBackgroundBinding
import com.ag.model.Background
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.koin.android.ext.android.inject
import unnamed.Analytics
import unnamed.BackgroundViewModel
import unnamed.BaseBindingFragment
import unnamed.ChooseBackgroundAdapter
import unnamed.ChooseBackgroundClickListener
import unnamed.GridSpacingDecoration
import unnamed.PickerBackInterKey
import unnamed.PremiumChecker
import unnamed.RemoteConfig
import unnamed.ThemeEditor
import unnamed.ThemeRemote
import unnamed.ThemeRepository

class ChooseBackgroundFragment : BaseBindingFragment<FragmentChooseBackgroundBinding>() {
    private val viewModel: BackgroundViewModel by inject()
    private val themeRepository: ThemeRepository by inject()
    private val themeEditor: ThemeEditor by lazy { ThemeEditor(this) }
    private val ufoFeature: PremiumChecker by inject()
    /**
     * Each tap overwrites selectedBackground and re-selects the item in the adapter, so only the
     * last one tapped counts.
     */
    val backgroundAdapter: ChooseBackgroundAdapter by lazy { ChooseBackgroundAdapter { selectedBackground = it; backgroundAdapter.select(it) } }
    private lateinit var themeRemote: ThemeRemote

    var selectedBackground: Background? = null
    /**
     * A Lazy rather than a delegated property: the remote flag is read on the first .value access
     * and cached for this fragment.
     */
    val showInterOnBack = lazy { RemoteConfig.getBoolean(PickerBackInterKey) }

    /**
     * Reads binding.backButton, so it may only run while the view binding exists.
     */
    fun onBackClick() = ChooseBackgroundClickListener(this, 0).onClick(binding.backButton)

    fun onSelectClick() = ChooseBackgroundClickListener(this, 1).onClick(binding.doneButton)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentChooseBackgroundBinding.inflate(inflater, null, false)
    }

    override fun onViewCreated(view: View) {
        Analytics.logEvent("launch_choose_background")
        if (ufoFeature.isPremium()) {
            Analytics.logEvent("ufo_choose_background")
        }
        themeRemote = viewModel.assetLoader.loadConfig()
        val items = themeRepository.toThemeItems(
            remote = themeRemote,
            modelType = Background::class.java,
            assets = viewModel.loadBackgrounds(requireContext())
        )
        backgroundAdapter.submitList(items)

        binding.optionList.apply {
            adapter = backgroundAdapter
            addItemDecoration(
                GridSpacingDecoration(
                    spanCount = 3,
                    spacing = this@ChooseBackgroundFragment.resources.getDimensionPixelSize(R.dimen.space_16),
                    includeEdge = false
                )
            )
        }
        // Registered with this fragment as owner, so system back takes the same path as the back
        // button, and only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClick()
            }
        })

        binding.backButton.setOnClickListener {
            onBackClick()
        }

        binding.doneButton.setOnClickListener {
            onSelectClick()
        }
    }
}
