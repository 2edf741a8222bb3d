/*
 * Shows one grid of selectable theme items, either call icons, avatars or backgrounds, depending
 * on the ordinal of editType. onViewCreated logs the launch events once per view model and loads
 * themeRemote from the repository. It then merges that config with the repository's list for the
 * chosen kind through assetLoader, and hands the result to the matching adapter and RecyclerView.
 * themeRemote must be assigned before any mergeItems call, which is why it is set ahead of the
 * when block.
 */
package com.ag.calltheme4.ui.customize

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentSelectThemeBinding
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.Analytics
import unnamed.AssetLoader
import unnamed.AvatarAdapter
import unnamed.BackPressHandler
import unnamed.BackgroundAdapter
import unnamed.BaseBindingFragment
import unnamed.CallIconAdapter
import unnamed.EditType
import unnamed.GridSpacingDecoration
import unnamed.LazyFactory
import unnamed.LazyInitializer
import unnamed.PremiumChecker
import unnamed.SelectThemeViewModel
import unnamed.ThemeRemote
import unnamed.ThemeSelectClickListener
import unnamed.ThemeSession
import unnamed.prepareRecyclerView
import unnamed.showRecyclerView

@Suppress("UNCHECKED_CAST")
class SelectThemeFragment : BaseBindingFragment<FragmentSelectThemeBinding>() {

    /**
     * The launch flag lives on this view model, so the launch events are not logged again when
     * onViewCreated runs a second time with the same view model instance.
     */
    val viewModel: SelectThemeViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyFactory(this, 5) as () -> SelectThemeViewModel
    )
    private val assetLoader: AssetLoader by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyFactory(this, 6) as () -> AssetLoader
    )
    private val ufoFlags: PremiumChecker by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyFactory(this, 7) as () -> PremiumChecker
    )
    var selectedCallIcon: CallIcon? = null
    var selectedAvatar: Avatar? = null
    /**
     * Assigned near the start of onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var themeRemote: ThemeRemote
    var selectedBackground: Background? = null
    /**
     * Each adapter is built on first access, and only the matching when branch accesses one, so at
     * most one of the three is created per fragment.
     */
    private val callIconAdapter: CallIconAdapter by lazy(LazyInitializer(this, 2) as () -> CallIconAdapter)
    private val avatarAdapter: AvatarAdapter by lazy(LazyInitializer(this, 0) as () -> AvatarAdapter)
    private val backgroundAdapter: BackgroundAdapter by lazy(LazyInitializer(this, 1) as () -> BackgroundAdapter)
    /**
     * Resolved once; its ordinal alone picks the branch in onViewCreated.
     */
    val editType: EditType by lazy(LazyInitializer(this, 3) as () -> EditType)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // Inflated with no parent, so no container layout params are applied at inflation time.
        return FragmentSelectThemeBinding.inflate(inflater, null, false)
    }

    override fun onViewCreated(view: View) {
        // Log the launch events only once per view model
        if (!viewModel.isLaunchLogged) {
            Analytics.logEvent("launch_select_theme")
            viewModel.isLaunchLogged = true
            // The premium event is logged only together with the first launch event, and only when
            // isPremium returns true.
            if (ufoFlags.isPremium()) {
                Analytics.logEvent("ufo_select_theme")
            }
        }

        ThemeSession.start(fragmentContext)

        // get themeRemote config
        themeRemote = viewModel.repository.getThemeConfig()

        // All three lists are prepared, although the when block below shows and fills only one of
        // them.
        binding.rcvCallIcon.prepareRecyclerView()
        binding.rcvAvatar.prepareRecyclerView()
        binding.rcvBackground.prepareRecyclerView()

        // Ordinal 0 shows call icons, 1 shows avatars and 2 shows backgrounds. Any other ordinal
        // leaves the title unset and no list is filled or shown.
        when (editType.ordinal) {
            0 -> {
                binding.tvTitle.text = getString(R.string.choose_call_icon)
                binding.rcvCallIcon.showRecyclerView()
                // The merge takes the remote config, a class token for the item kind and the
                // repository's items for the current context. The result is submitted unchanged.
                val items = assetLoader.mergeItems(
                    themeRemote,
                    CallIcon::class.java,
                    viewModel.repository.getCallIcons(fragmentContext)
                )
                callIconAdapter.submitList(items)
                binding.rcvCallIcon.adapter = callIconAdapter
                // Each branch adds its own decoration. The call icon branch passes 2 and space_16,
                // the avatar branch passes 4 and space_24, and the background branch passes 3 and
                // space_16.
                binding.rcvCallIcon.addItemDecoration(
                    GridSpacingDecoration(2, resources.getDimensionPixelSize(R.dimen.space_16), false)
                )
            }

            1 -> {
                binding.tvTitle.text = getString(R.string.choose_avatar)
                binding.rcvAvatar.showRecyclerView()
                val items = assetLoader.mergeItems(
                    themeRemote,
                    Avatar::class.java,
                    viewModel.repository.getAvatars(fragmentContext)
                )
                avatarAdapter.submitList(items)
                binding.rcvAvatar.adapter = avatarAdapter
                binding.rcvAvatar.addItemDecoration(
                    GridSpacingDecoration(4, resources.getDimensionPixelSize(R.dimen.space_24), false)
                )
            }

            2 -> {
                binding.tvTitle.text = getString(R.string.choose_background)
                binding.rcvBackground.showRecyclerView()
                val items = assetLoader.mergeItems(
                    themeRemote,
                    Background::class.java,
                    viewModel.repository.getBackgrounds(fragmentContext)
                )
                backgroundAdapter.submitList(items)
                binding.rcvBackground.adapter = backgroundAdapter
                binding.rcvBackground.addItemDecoration(
                    GridSpacingDecoration(3, resources.getDimensionPixelSize(R.dimen.space_16), false)
                )
            }
        }

        // Passing the view's lifecycle owner ties the callback to this view, so it is removed when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 2))
        // Both listeners get this fragment, and the index tells them apart: 0 for back, 1 for
        // done.
        binding.btnBack.setOnClickListener(ThemeSelectClickListener(this, 0))
        binding.btnDone.setOnClickListener(ThemeSelectClickListener(this, 1))
    }
}
