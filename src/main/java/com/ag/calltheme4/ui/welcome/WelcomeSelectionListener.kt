package com.ag.calltheme4.ui.welcome

import unnamed.AppUtils
import unnamed.WelcomeItem

/**
 * Makes the tapped type the selected one. On the first welcome screen it then hands over to the
 * second one at the same scroll position.
 */
class WelcomeSelectionListener(val activity: WelcomeActivity) : (WelcomeItem) -> Unit {

    override fun invoke(item: WelcomeItem) {
        activity.adapter.select(item)
        if (activity.screenType is WelcomeScreenType.Welcome1) {
            WelcomeActivity.scrollOffset = activity.binding.recyclerView.computeVerticalScrollOffset()
            AppUtils.startWelcomeActivity(activity, WelcomeScreenType.Welcome2)
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }
}
