package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * System back on the theme screens, by kind: 2, 3 and 7 do what the select-theme, edit and save
 * screens' back buttons do,
 * 8 closes the app from the home tab.
 */
class BackPressHandler(private val fragment: Fragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            2, 3, 7 -> fragment.view?.findViewById<View>(R.id.btnBack)?.performClick()
            8 -> fragment.requireActivity().finish()
        }
    }
}
