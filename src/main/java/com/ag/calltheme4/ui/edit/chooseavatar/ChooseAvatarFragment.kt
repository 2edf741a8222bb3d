/*
 * Shows a four-column grid of avatars, built by ThemeRepository from the config that the view
 * model's asset loader returns and from the avatars it loads, and returns the tapped one to the
 * parent fragment manager. A tap goes through the adapter callback into selectedAvatar and back
 * into the adapter's selection. Done reads selectedAvatar, posts it as a fragment result and pops
 * the back stack. The back button and system back both pop without posting anything.
 */
package com.ag.calltheme4.ui.edit.chooseavatar

import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentChooseAvatarBinding
import com.ag.model.Avatar
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.koin.android.ext.android.inject
import unnamed.Analytics
import unnamed.AvatarAdapter
import unnamed.AvatarViewModel
import unnamed.BaseBindingFragment
import unnamed.GridSpacingDecoration
import unnamed.ItemHelper
import unnamed.PremiumChecker
import unnamed.ThemeEditor
import unnamed.ThemeRemote
import unnamed.ThemeRepository

class ChooseAvatarFragment :
    BaseBindingFragment<FragmentChooseAvatarBinding>() {
    private val viewModel: AvatarViewModel by inject()
    private val themeRepository: ThemeRepository by inject()
    private val themeEditor: ThemeEditor by lazy { ThemeEditor(this) }
    private val ufoFeature: PremiumChecker by inject()
    /**
     * Each tap overwrites selectedAvatar and re-selects the item in the adapter, so only the last
     * tapped avatar is returned.
     */
    val avatarAdapter: AvatarAdapter by lazy { AvatarAdapter { selectedAvatar = it; avatarAdapter.select(it) } }
    private lateinit var themeRemote: ThemeRemote

    /**
     * Stays null until an item is tapped; while it is null, Done only pops the back stack.
     */
    var selectedAvatar: Avatar? = null

    /** Goes back without a choice. */
    fun onBackClick() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /** Hands the chosen avatar, if any, back under "ARG_PICK_AVATAR" and goes back. */
    fun onSelectClick() {
        // The result reaches whatever listener is registered for this key on the same parent
        // fragment manager.
        selectedAvatar?.let { parentFragmentManager.setFragmentResult("ARG_PICK_AVATAR", ItemHelper.bundleOf("ARG_AVATAR" to it)) }
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentChooseAvatarBinding.inflate(inflater, null, false)
    }

    override fun onViewCreated(view: View) {
        // Launch events are logged only once per view model
        if (!viewModel.launched) {
            Analytics.logEvent("launch_choose_avatar")
            viewModel.launched = true
            if (ufoFeature.isPremium()) {
                Analytics.logEvent("ufo_choose_avatar")
            }
        }
        themeRemote = viewModel.assetLoader.loadConfig()
        val items = themeRepository.toThemeItems(
            remote = themeRemote,
            modelType = Avatar::class.java,
            assets = viewModel.loadAvatars(requireContext())
        )
        avatarAdapter.submitList(items)

        binding.avatarList.apply {
            adapter = avatarAdapter
            addItemDecoration(
                GridSpacingDecoration(
                    spanCount = 4,
                    spacing = this@ChooseAvatarFragment.resources.getDimensionPixelSize(R.dimen.space_24),
                    includeEdge = false
                )
            )
        }
        // Tied to this fragment's lifecycle, so the callback intercepts system back only while the
        // fragment is started and is removed when it is destroyed.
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
