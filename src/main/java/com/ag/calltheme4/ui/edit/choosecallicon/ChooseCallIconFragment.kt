/*
 * Shows a two-column grid of call icons built from the loaded config and from the icons the view
 * model loads, and stores the tapped one in selectedCallIcon. Back and Done each create a
 * CallIconClickListener with this fragment and a code, 0 for back and 1 for Done, and pass it the
 * matching button. The back button and system back share that path. Launch analytics are logged on
 * every view creation.
 */
package com.ag.calltheme4.ui.edit.choosecallicon

import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentChooseCallIconBinding
import com.ag.model.CallIcon
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.koin.android.ext.android.inject
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.CallIconAdapter
import unnamed.CallIconClickListener
import unnamed.CallIconViewModel
import unnamed.GridSpacingDecoration
import unnamed.PickerBackInterKey
import unnamed.PremiumChecker
import unnamed.RemoteConfig
import unnamed.ThemeEditor
import unnamed.ThemeRemote
import unnamed.ThemeRepository

class ChooseCallIconFragment : BaseBindingFragment<FragmentChooseCallIconBinding>() {
    private val viewModel: CallIconViewModel by inject()
    private val themeRepository: ThemeRepository by inject()
    private val themeEditor: ThemeEditor by lazy { ThemeEditor(this) }
    private val ufoFeature: PremiumChecker by inject()
    /**
     * Each tap overwrites selectedCallIcon and re-selects the item in the adapter, so only the
     * last tapped icon is kept.
     */
    val callIconAdapter: CallIconAdapter by lazy { CallIconAdapter { selectedCallIcon = it; callIconAdapter.select(it) } }
    private lateinit var themeRemote: ThemeRemote

    var selectedCallIcon: CallIcon? = null
    /**
     * A Lazy holder: the remote flag under PickerBackInterKey is read on the first .value access
     * and then cached.
     */
    val showInterOnBack = lazy { RemoteConfig.getBoolean(PickerBackInterKey) }

    fun onBackClick() = CallIconClickListener(this, 0).onClick(binding.backButton)

    /**
     * Like onBackClick, it reads binding, so it must run only while the view exists.
     */
    fun onSelectClick() = CallIconClickListener(this, 1).onClick(binding.doneButton)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentChooseCallIconBinding.inflate(inflater, null, false)
    }

    override fun onViewCreated(view: View) {
        Analytics.logEvent("launch_choose_callicon")
        if (ufoFeature.isPremium()) {
            Analytics.logEvent("ufo_choose_callicon")
        }
        themeRemote = viewModel.assetLoader.loadConfig()
        val items = themeRepository.toThemeItems(
            remote = themeRemote,
            modelType = CallIcon::class.java,
            assets = viewModel.loadCallIcons(requireContext())
        )
        callIconAdapter.submitList(items)

        // Two columns with space_16 gaps between items and none at the outer edges.
        binding.iconList.apply {
            adapter = callIconAdapter
            addItemDecoration(
                GridSpacingDecoration(
                    spanCount = 2,
                    spacing = this@ChooseCallIconFragment.resources.getDimensionPixelSize(R.dimen.space_16),
                    includeEdge = false
                )
            )
        }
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
