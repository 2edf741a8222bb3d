package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Shows the onboarding [pages] in the pager of [activity]. */
class OnboardingPagerAdapter(activity: FragmentActivity, private val pages: List<() -> Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int) = pages[position]()
}
