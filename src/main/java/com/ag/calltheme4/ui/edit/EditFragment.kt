/*
 * Builds the theme edit screen: a call preview above three tabs (call icon, avatar, wallpaper),
 * each with a short list of items. editType decides which tab is highlighted and which list is
 * visible. onViewCreated logs the launch once, loads themeRemote and resolves editType from the
 * arguments. It then wires the clicks, fills the three lists and loads the preview images from
 * themeConfig, in that order. Next it registers result listeners for the pick screens and finally
 * calls updateTabStyles, which needs editType to be resolved already. editType and the three
 * cached lists are fragment fields, so they outlive a recreated view of the same fragment
 * instance.
 */
package com.ag.calltheme4.ui.edit

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentEditBinding
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.ThemeConfig
import com.bumptech.glide.Glide
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import java.io.Serializable
import unnamed.Analytics
import unnamed.AssetLoader
import unnamed.AvatarEditAdapter
import unnamed.BackPressHandler
import unnamed.BaseBindingFragment
import unnamed.EditBackgroundAdapter
import unnamed.EditCallIconAdapter
import unnamed.EditClickHandler
import unnamed.EditLazyInitializer
import unnamed.EditType
import unnamed.EditViewModel
import unnamed.LazyFactory
import unnamed.PickResultHandler
import unnamed.PremiumChecker
import unnamed.ThemeRemote
import unnamed.animateCallButton
import unnamed.hideRecyclerView
import unnamed.loadThemeImages
import unnamed.setDrawableTintRes
import unnamed.setTextColorRes
import unnamed.showRecyclerView

@Suppress("UNCHECKED_CAST")
class EditFragment : BaseBindingFragment<FragmentEditBinding>() {

    /**
     * Set before the three mergeItems calls in onViewCreated, which read it.
     */
    lateinit var themeRemote: ThemeRemote
    /**
     * Null until onViewCreated reads it from the arguments. Once non-null it is never re-read, so
     * a value assigned later survives a recreated view.
     */
    var editType: EditType? = null
    /**
     * Null until the first onViewCreated samples them. Keeping them on the fragment means a
     * recreated view shows the same random picks instead of drawing new ones.
     */
    var callIcons: List<*>? = null
    var avatars: List<*>? = null
    var backgrounds: List<*>? = null
    val viewModel: EditViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyFactory(this, 9) as () -> EditViewModel
    )
    private val assetLoader: AssetLoader by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyFactory(this, 10) as () -> AssetLoader
    )
    private val ufoFlags: PremiumChecker by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyFactory(this, 11) as () -> PremiumChecker
    )
    /**
     * Computed once on first access. A null result makes loadThemeImages skip every image.
     */
    val themeConfig: ThemeConfig? by lazy(EditLazyInitializer(this, 3) as () -> ThemeConfig?)
    private val callIconAdapter: EditCallIconAdapter by lazy(EditLazyInitializer(this, 1) as () -> EditCallIconAdapter)
    private val avatarAdapter: AvatarEditAdapter by lazy(EditLazyInitializer(this, 0) as () -> AvatarEditAdapter)
    private val backgroundAdapter: EditBackgroundAdapter by lazy(EditLazyInitializer(this, 4) as () -> EditBackgroundAdapter)
    private val isFromTheme by lazy(EditLazyInitializer(this, 2))

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentEditBinding.inflate(inflater, null, false)
    }

    override fun onViewCreated(view: View) {
        // Log the launch events only once per view model
        if (!viewModel.isLaunchLogged) {
            Analytics.logEvent("launch_edit")
            viewModel.isLaunchLogged = true
            if (ufoFlags.isPremium()) {
                Analytics.logEvent("ufo_edit")
            }
        }

        // Setup AppBarLayout Effect
        setupAppBar(binding.appBarLayout)

        // Load theme remote config
        themeRemote = viewModel.repository.getThemeConfig()

        // Read the edit type from the arguments, falling back to the call icon tab
        if (editType == null) {
            // Any exception while reading the argument, such as a failed cast, turns into a
            // failure here, and the code below falls back to CALL_ICON.
            val result = runCatching {
                val args = arguments
                if (args != null) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // On API 34 and up the typed getSerializable overload is used. On API 33 the
                    // untyped call is checked with isInstance, and below 33 a safe cast is used.
                    // In every branch a value that is not an EditType becomes null.
                    val serializable: Serializable? = if (sdkInt >= 33) {
                        if (sdkInt >= 34) {
                            args.getSerializable("editType", EditType::class.java)
                        } else {
                            val value = args.getSerializable("editType")
                            if (EditType::class.java.isInstance(value)) value else null
                        }
                    } else {
                        args.getSerializable("editType") as? EditType
                    }
                    // Each branch yields an EditType or null, so this cast does not fail.
                    serializable as EditType?
                } else {
                    null
                }
            }
            // Example: with no "editType" key, or with no arguments at all, the result is null and
            // editType becomes EditType.CALL_ICON.
            editType = result.getOrNull() ?: EditType.CALL_ICON
        }

        // The owner is the fragment's view, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 3))
        // The six listeners share one handler class, and the indices 0 to 5 tell them apart.
        binding.backButton.setOnClickListener(EditClickHandler(this, 0))
        binding.doneButton.setOnClickListener(EditClickHandler(this, 1))
        binding.callIconLabel.setOnClickListener(EditClickHandler(this, 2))
        binding.avatarLabel.setOnClickListener(EditClickHandler(this, 3))
        binding.wallpaperLabel.setOnClickListener(EditClickHandler(this, 4))
        binding.viewAllLabel.setOnClickListener(EditClickHandler(this, 5))

        // Keep at most 5 items per list
        val callIconItems = assetLoader.mergeItems(
            themeRemote,
            CallIcon::class.java,
            viewModel.repository.getCallIcons(fragmentContext)
        )
        if (callIcons == null) {
            // With 8 merged items, the list is shuffled and its first 5 are kept. With 5 or
            // fewer, the merged order is used as is, without shuffling.
            callIcons = if (callIconItems.size > 5) callIconItems.shuffled().take(5) else callIconItems
        }
        // The unchecked cast only changes the static type, so no element is checked here.
        callIconAdapter.submitList(callIcons as List<CallIcon>?)
        binding.callIconList.adapter = callIconAdapter

        val avatarItems = assetLoader.mergeItems(
            themeRemote,
            Avatar::class.java,
            viewModel.repository.getAvatars(fragmentContext)
        )
        if (avatars == null) {
            avatars = if (avatarItems.size > 5) avatarItems.shuffled().take(5) else avatarItems
        }
        avatarAdapter.submitList(avatars as List<Avatar>?)
        binding.avatarList.adapter = avatarAdapter

        val backgroundItems = assetLoader.mergeItems(
            themeRemote,
            Background::class.java,
            viewModel.repository.getBackgrounds(fragmentContext)
        )
        if (backgrounds == null) {
            backgrounds = if (backgroundItems.size > 5) backgroundItems.shuffled().take(5) else backgroundItems
        }
        backgroundAdapter.submitList(backgrounds as List<Background>?)
        binding.wallpaperList.adapter = backgroundAdapter

        // Both call buttons are animated on each view creation.
        binding.acceptCallImage.animateCallButton()
        binding.endCallImage.animateCallButton()

        // Runs after the bindings are set, since it loads into views of the current binding.
        loadThemeImages()

        // Listen for results from the pick screens to update the UI
        setFragmentResultListener("ARG_PICK_AVATAR", PickResultHandler(this, 0))
        setFragmentResultListener("ARG_PICK_BACKGROUND", PickResultHandler(this, 1))
        setFragmentResultListener("ARG_PICK_CALL_ICON", PickResultHandler(this, 2))

        // Called last, after editType has been resolved and all three lists filled.
        updateTabStyles()
    }

    /**
     * Resets all three labels to the default colour and hides all three lists, then highlights and
     * shows only the one that matches editType. Because it resets first, it can be called again
     * after editType changes without leaving two tabs highlighted. A null editType, or an ordinal
     * other than 0 to 2, leaves every list hidden.
     */
    fun updateTabStyles() {
        // Reset all tabs to default state
        binding.callIconLabel.setTextColorRes(fragmentContext, R.color.color_bottom_default)
        binding.avatarLabel.setTextColorRes(fragmentContext, R.color.color_bottom_default)
        binding.wallpaperLabel.setTextColorRes(fragmentContext, R.color.color_bottom_default)

        binding.callIconLabel.setDrawableTintRes(fragmentContext, R.color.color_bottom_default)
        binding.avatarLabel.setDrawableTintRes(fragmentContext, R.color.color_bottom_default)
        binding.wallpaperLabel.setDrawableTintRes(fragmentContext, R.color.color_bottom_default)

        // Hide all lists first
        binding.callIconList.hideRecyclerView()
        binding.avatarList.hideRecyclerView()
        binding.wallpaperList.hideRecyclerView()

        // Set selected tab style based on current editType
        val type = editType
        if (type != null) {
            // Ordinals 0, 1 and 2 map to the call icon, avatar and wallpaper tabs, matching the
            // lists filled in onViewCreated.
            when (type.ordinal) {
                0 -> {
                    binding.callIconLabel.setTextColorRes(fragmentContext, R.color.color_primary)
                    binding.callIconLabel.setDrawableTintRes(fragmentContext, R.color.color_primary)
                    binding.callIconList.showRecyclerView()
                }
                1 -> {
                    binding.avatarLabel.setTextColorRes(fragmentContext, R.color.color_primary)
                    binding.avatarLabel.setDrawableTintRes(fragmentContext, R.color.color_primary)
                    binding.avatarList.showRecyclerView()
                }
                2 -> {
                    binding.wallpaperLabel.setTextColorRes(fragmentContext, R.color.color_primary)
                    binding.wallpaperLabel.setDrawableTintRes(fragmentContext, R.color.color_primary)
                    binding.wallpaperList.showRecyclerView()
                }
            }
        }
    }

    /**
     * Pairs four themeConfig images with the preview views and loads them in one call. With a null
     * config nothing is loaded, and the views keep whatever the layout set.
     */
    fun loadThemeImages() {
        val config = themeConfig
        if (config != null) {
            Glide.with(fragmentContext).loadThemeImages(
                config.background to binding.callBackgroundImage,
                config.avatar to binding.avatarImage,
                config.declineIcon to binding.endCallImage,
                config.acceptIcon to binding.acceptCallImage,
            )
        }
    }
}
