package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ag.calltheme4.ui.uninstall.ConfirmUninstallFragment
import com.ag.calltheme4.ui.uninstall.UninstallFragment
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * The uninstall note screen's buttons: 0 try again (back to the app), 1 uninstall (on to the
 * confirmation), 2 back (as the back key).
 */
class UninstallClickListener(val fragment: UninstallFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.activity?.finish()
            1 -> fragment.findNavController().navigate(R.id.action_uninstallFragment_to_confirmUninstallFragment)
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}

/**
 * The uninstall confirmation's buttons: 0 cancel (back to the app), 1 uninstall (the system's
 * uninstall screen for this app).
 */
class ConfirmClickListener(val fragment: ConfirmUninstallFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        if (action == 0) {
            activity.finish()
            return
        }
        activity.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.packageName)))
    }
}
