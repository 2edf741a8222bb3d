/*
 * Handles the two clicks on the choose-call-icon screen, keyed by the action passed in. Leaving
 * either goes straight back or waits on an ad. Confirming sends the selected icon to the parent
 * before popping.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ag.calltheme4.ui.edit.choosecallicon.ChooseCallIconFragment
import kotlin.Pair

/**
 * Action 0 leaves the screen, going through ThemeSession.showAdThen when showInterOnBack holds; any
 * other action hands the selected icon back.
 */
class CallIconClickListener(val fragment: ChooseCallIconFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (fragment.showInterOnBack.value) {
                    // The callback is built with action 1. What happens after the ad depends on
                    // CallIconActionCallback.
                    ThemeSession.showAdThen(fragment.requireActivity(), CallIconActionCallback(fragment, 1))
                } else {
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }

            else -> {
                // Failures while handing the icon back are ignored
                runCatching {
                    val callIcon = fragment.selectedCallIcon
                    if (callIcon != null) {
                        // The result is set before popping, so it is already in place when this
                        // screen leaves the back stack.
                        fragment.parentFragmentManager.setFragmentResult(
                            "ARG_PICK_CALL_ICON",
                            ItemHelper.bundleOf(Pair("ARG_CALL_ICON", callIcon))
                        )
                        NavHostFragment.findNavController(fragment).popBackStack()
                    } else {
                        // With no icon selected, no result is sent and the screen only pops.
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
        }
    }
}
