/*
 * Handles clicks on the background picker, with kind choosing the action: 0 means go back, and any
 * other value confirms the choice. Going back either hands ChooseBackgroundAction to
 * ThemeSession.show or pops the navigation stack, depending on the fragment's showInterOnBack
 * flag. Confirming posts the selected Background to the parent fragment manager, then pops.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ag.calltheme4.ui.edit.choosebackground.ChooseBackgroundFragment
import com.ag.model.Background

class ChooseBackgroundClickListener(
    val owner: ChooseBackgroundFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // When true, ThemeSession.show runs ChooseBackgroundAction. Otherwise the screen
                // just goes back.
                val showInterOnBack = owner.showInterOnBack.value
                if (showInterOnBack) {
                    ThemeSession.show(
                        owner.hostContext(),
                        ChooseBackgroundAction(owner, 1)
                    )
                } else {
                    NavHostFragment.findNavController(owner).popBackStack()
                }
            }

            else -> {
                // Select background
                val selectedBackground = owner.selectedBackground
                if (selectedBackground != null) {
                    val result = Pair<String, Background>("ARG_BACKGROUND", selectedBackground)
                    // The parent receives the result under the key ARG_PICK_BACKGROUND, with the
                    // Background in the bundle under ARG_BACKGROUND. The result is set before the
                    // pop, while the fragment is still on the stack.
                    owner.parentFragmentManager.setFragmentResult(
                        "ARG_PICK_BACKGROUND",
                        ItemHelper.bundleOf(result)
                    )
                    NavHostFragment.findNavController(owner).popBackStack()
                } else {
                    // Nếu chưa chọn background nào, đóng fragment
                    NavHostFragment.findNavController(owner).popBackStack()
                }
            }
        }
    }

}
