/*
 * Shows a native ad filling the screen as one onboarding page. The ad controller is built lazily
 * and given this page's container and shimmer placeholder. Once an ad is shown, its next button is
 * wired to move the pager on.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.ag.calltheme4.databinding.FragmentNativeFullScreen2Binding
import com.ag.calltheme4.ui.onboarding.OnboardingActivity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * The second full-screen native ad page of the onboarding pager (layout_native_full_screen_onb_2);
 * the ad's next button goes on to the next page.
 */
class OnboardingFullScreen2Fragment : BaseBindingFragment<FragmentNativeFullScreen2Binding>() {

    @Suppress("UNCHECKED_CAST")
    private val nativeAd by lazy(MultiTaskFunction(this, 11) as () -> NativeAdHolder?)

    override fun isFullScreen() = true

    override fun createBinding(inflater: LayoutInflater) = FragmentNativeFullScreen2Binding.inflate(inflater, null, false)

    override fun setupViews(view: View) {
        nativeAd?.attachContainer(binding.container)
        nativeAd?.attachShimmer(binding.shimmerNativeAdBinding.shimmerContainerNative)
        nativeAd?.setOnShownListener {
            // This runs only after the ad view is in the container, because the button belongs to
            // the ad layout. If the layout has no such button, nothing is wired.
            binding.container.findViewById<View>(R.id.btnNext)?.setOnClickListener { (activity as? OnboardingActivity)?.goToNextPage() }
        }
    }
}
