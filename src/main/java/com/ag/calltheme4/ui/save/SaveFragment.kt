/*
 * Shows the screen after a theme is saved: a sample incoming-call preview drawn with the theme, a
 * native ad, and home and back buttons. It logs launch analytics only the first time saveState is
 * seen. runAfterRatingPrompt runs an action either at once or after a rating dialog is submitted,
 * depending on the saved count. It then bumps that count on every call. The back-press handler is
 * taken off and added again on each resume.
 */
package com.ag.calltheme4.ui.save

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentSaveBinding
import com.ag.model.ThemeConfig
import com.bumptech.glide.Glide
import unnamed.AdCallbacks
import unnamed.Analytics
import unnamed.BackPressHandler
import unnamed.BaseBindingFragment
import unnamed.ContactFieldMapper
import unnamed.ContactInfo
import unnamed.FinishCallback
import unnamed.InstanceProvider
import unnamed.NativeAdManager
import unnamed.PremiumChecker
import unnamed.RatingDialogFragment
import unnamed.RemoteConfig
import unnamed.RemoteKeys
import unnamed.SaveClickListener
import unnamed.SaveFragmentInitializer
import unnamed.SaveFragmentState
import unnamed.loadThemeImages

class SaveFragment : BaseBindingFragment<FragmentSaveBinding>() {

    private val prefs: PremiumChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InstanceProvider(this, 7).invoke() as PremiumChecker
    }
    private val saveState: SaveFragmentState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InstanceProvider(this, 8).invoke() as SaveFragmentState
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentSaveBinding.inflate(inflater, null, false)
    }

    override fun setupViews(view: View) {
        // saveState.launched makes "launch_save" fire once per state object; "ufo_save" is logged
        // only on that same first pass and only for users that isUfoUser reports.
        if (!saveState.launched) {
            Analytics.logEvent("launch_save")
            saveState.launched = true
            if (prefs.isUfoUser()) {
                Analytics.logEvent("ufo_save")
            }
        }
        // Container and shimmer are attached only when an ad holder exists; with null, the ad area
        // is left untouched.
        nativeAdHolder?.apply {
            attachContainer(binding.nativeAdContainer)
            attachShimmer(binding.shimmerAdBinding.shimmerContent)
        }
        // Set after attaching, so it applies to the holder already bound to this layout.
        nativeAdHolder?.setCallback(AdCallbacks.EMPTY)

        binding.homeButton.setOnClickListener(SaveClickListener(this, 0))
        binding.backButton.setOnClickListener(SaveClickListener(this, 1))

        // With no theme config, the preview texts and images stay as the layout defines them.
        themeConfig?.let { theme ->

            var sampleContact = ContactInfo.fields.associateWith(ContactFieldMapper.DEFAULT)

            // associateWith maps each name in ContactInfo.fields to the value DEFAULT gives for
            // it. A key missing from fields reads as null, which clears the text.
            binding.callNameText.text = sampleContact["contact_name"] as CharSequence?
            binding.callNumberText.text = sampleContact["phone_number"] as CharSequence?

            Glide.with(currentContext()).loadThemeImages(
                theme.background to binding.callBackgroundImage,
                theme.avatar to binding.avatarImage,
                theme.declineIcon to binding.endCallButton,
                theme.acceptIcon to binding.acceptCallButton,
            )
        }
    }

    /**
     * Example: if the remote list is [2, 5], saveCount is 2 and isRated is false, the dialog opens
     * and function runs only through FinishCallback on submit. With saveCount 3, or when already
     * rated, function runs at once.
     */
    fun runAfterRatingPrompt(function: () -> Unit) {
        val rateSaveTimes = RemoteConfig.instance.settings().getList(RemoteKeys.RATE_SAVE_TIMES)
        if (rateSaveTimes.contains(prefs.saveCount)) {
            if (!prefs.isRated) {
                val ratingDialog = RatingDialogFragment()
                ratingDialog.onSubmit = FinishCallback(function, 1)
                ratingDialog.show(childFragmentManager)
            } else {
                function()
            }
        } else {
            function()
        }
        // Incremented after the check in every branch, so the check always sees the count from
        // before this call.
        prefs.saveCount++
    }


    override fun onResume() {
        super.onResume()
        // addCallback with this as owner keeps the handler active only while the fragment is
        // started. It is removed on destroy, and taken off before each add, so one stays. Any
        // exception from registering is swallowed.
        runCatching {
            backPressHandler.remove()
            activity?.onBackPressedDispatcher?.addCallback(this, backPressHandler)
        }
    }

    /**
     * Created with the fragment, so onResume always has a handler to remove and add again.
     */
    private val backPressHandler = BackPressHandler(this, 7)

    private val themeConfig: ThemeConfig? by lazy {
        SaveFragmentInitializer(this, 1).invoke() as ThemeConfig?
    }
    private val nativeAdHolder: NativeAdManager? by lazy {
        SaveFragmentInitializer(this, 0).invoke() as NativeAdManager?
    }

}
