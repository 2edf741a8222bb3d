/*
 * Keeps the onboarding screen in step with its pager by recording each newly selected page in the
 * shared PageSelection, then moving the indicator and refreshing the activity's buttons.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.ag.calltheme4.databinding.ActivityOnboardingBinding
import com.ag.calltheme4.ui.onboarding.OnboardingActivity

/** Follows the onboarding pager: moves the indicator and updates the buttons on each new page. */
class PageChangeListener(private val selection: PageSelection, private val activity: OnboardingActivity) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // A repeat selection of the same page does nothing.
        if (position == selection.previousPosition) return
        val binding = activity.binding as ActivityOnboardingBinding
        // On the first selection only (-1), the indicator is sized to the adapter's page count, or
        // 0 when no adapter is set.
        if (selection.previousPosition == -1) {
            binding.indicatorView.setIndicatorMaxCount(binding.viewPager.adapter?.itemCount ?: 0)
        }
        selection.previousPosition = position
        selection.currentPosition = position
        binding.indicatorView.setSelectedIndex(position)
        activity.updateButtons()
    }
}
