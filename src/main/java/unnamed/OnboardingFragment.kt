/*
 * One onboarding page whose background image, title and ads depend on pageIndex. The view model
 * comes from the activity, so the pageLaunched record is shared by every page of that activity and
 * survives when a page is recreated. onViewCreated logs analytics once per page, fills the view
 * and starts the page's native ad loads. onResume re-enables app-open ads on resume when the
 * remote config allows it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.databinding.FragmentOnboardingBinding
import com.bumptech.glide.Glide
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

class OnboardingFragment : BaseBindingFragment<FragmentOnboardingBinding>() {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Scoped to requireActivity(), so it must not be read before the fragment is attached.
     */
    private val viewModel: OnboardingViewModel by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
    }
    private val premiumChecker by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) {
        Repository.getInstance().createPremiumChecker()
    }
    /**
     * Arguments that lack "ARG_POSITION" still give 0 from getInt, and no arguments falls back to
     * DEFAULT_PAGE_INDEX.
     */
    val pageIndex: Int by LazyFactory.lazySynchronized {
        arguments?.getInt("ARG_POSITION") ?: DEFAULT_PAGE_INDEX
    }

    override fun createBinding(inflater: LayoutInflater) = FragmentOnboardingBinding.inflate(inflater, null, false)

    override fun hasBackButton() = true

    override fun onViewCreated(view: View) {
        // A missing entry counts as not yet launched, so each page logs its events only the first
        // time its view is created in this activity.
        if (viewModel.pageLaunched[pageIndex] != true) {
            // Event names are 1-based, so page 0 logs "launch_onboarding_1".
            Analytics.logEvent("launch_onboarding_" + (pageIndex + 1))
            viewModel.pageLaunched[pageIndex] = true
            if (premiumChecker.isEnabled()) {
                Analytics.logEvent("ufo_onboarding_" + (pageIndex + 1))
            }
        }
        when (pageIndex) {
            // The first page starts two full-screen native loads with different layouts, driven by
            // the shared remote config.
            0 -> {
                activity?.let {
                    val config = AdServiceHolder.config
                    NativeAdLoader.loadWithLayout(
                        it,
                        "ca-app-pub-0000000000000000/0000000001",
                        "ca-app-pub-0000000000000000/0000000002",
                        R.layout.layout_native_full_screen_onb,
                        config.isNativeFullScreen,
                        config.nativeFullScreenOffset,
                        32
                    )
                    NativeAdLoader.loadWithLayout(
                        it,
                        "ca-app-pub-0000000000000000/0000000001",
                        "ca-app-pub-0000000000000000/0000000002",
                        R.layout.layout_native_full_screen_onb_2,
                        config.isNativeFullScreen,
                        config.nativeFullScreenOffset,
                        32
                    )
                }
                // requireBaseContext runs after the ad block, so the image and title load even
                // when activity is null.
                val context = requireBaseContext()
                Glide.with(context).load(R.drawable.img_onboarding_1).into(binding.backgroundImage)
                binding.titleText.text = getString(R.string.easy_to_create_your_own_call)
            }
            1 -> {
                val context = requireBaseContext()
                Glide.with(context).load(R.drawable.img_onboarding_2).into(binding.backgroundImage)
                binding.titleText.text = getString(R.string.personalize_your_call_theme)
            }
            // The third page skips its native ad for premium users. Otherwise the remote flag
            // picks between the plain loader with nativeWidth and nativeHeight and the layout
            // loader with the full-size values.
            2 -> {
                val context = requireBaseContext()
                Glide.with(context).load(R.drawable.img_onboarding_3).into(binding.backgroundImage)
                binding.titleText.text = getString(R.string.flash_effect_on_incoming_call)
                activity?.let {
                    if (premiumChecker.isPremium()) {
                        return@let
                    }
                    if (FlagServiceHolder.config.flags.isEnabled(DarkThemeFirebaseFlag.NATIVE_ONBOARDING)) {
                        val config = AdServiceHolder.config
                        NativeAdLoader.load(
                            it,
                            "ca-app-pub-0000000000000000/0000000003",
                            "ca-app-pub-0000000000000000/0000000004",
                            R.layout.layout_native_common,
                            config.nativeWidth,
                            config.nativeHeight,
                            2
                        )
                    } else {
                        val config = AdServiceHolder.config
                        NativeAdLoader.loadWithLayout(
                            it,
                            "ca-app-pub-0000000000000000/0000000005",
                            "ca-app-pub-0000000000000000/0000000006",
                            R.layout.layout_native_common,
                            config.nativeFullWidth,
                            config.nativeFullHeight,
                            32
                        )
                    }
                }
            }
            else -> {
                val context = requireBaseContext()
                Glide.with(context).load(R.drawable.img_onboarding_4).into(binding.backgroundImage)
                binding.titleText.text = getString(R.string.enjoy_your_calling_experience)
            }
        }
        // Mirrors the swipe hint horizontally for right-to-left layouts.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.swipeAnimation.scaleX = -1F
        } else {
            binding.swipeAnimation.scaleX = 1F
        }
        val config = AdServiceHolder.config
        // The swipe hint and its text show only on the second page, and only when full-screen
        // native ads are enabled.
        binding.swipeAnimation.isVisible =
            config.isNativeFullScreen && pageIndex == 1
        binding.swipeText.isVisible =
            config.isNativeFullScreen && pageIndex == 1
    }

    override fun onResume() {
        super.onResume()
        val remoteConfig = AdServiceHolder.config
        // Both features must be enabled. Otherwise the flag is left as it was, because this code
        // never sets it to false.
        if (remoteConfig.isEnabled(AppOpenFeatureKey.APP_OPEN) && remoteConfig.isEnabled(
                NativeAdFeatureKey.NATIVE_AD)
        ) {
            AppOpenManager.getInstance().appResumeEnabled = true
        }

        activity?.window?.let {
            // Window flags are reapplied on every resume, while the activity's window exists.
            ActivityUtils.applyWindowFlags(it)
        }
    }
}
