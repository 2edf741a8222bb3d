package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.ag.calltheme4.databinding.DialogRatingBinding
import com.ag.ui.view.RatingBar

// The small parts of the rating dialog that the save screen offers.

/** Kind 8: the app's preference store, where the rating dialog records that the user rated. */
class FragmentLazyInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any = PremiumChecker(fragment.requireContext())
}

/** The rating dialog's callbacks until its caller sets them: nothing happens. */
object DefaultCallbacks {
    @JvmField
    val DEFAULT_ON_SUBMIT: () -> Unit = {}

    @JvmField
    val DEFAULT_ON_DISMISS: () -> Unit = {}
}

/** The back key closes the rating dialog, as a dismissal. */
class KeyDismissListener(private val dialog: RatingDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK
        dialog.onDismiss()
        dialog.dismiss()
        return true
    }
}

/** A cancelled rating dialog counts as dismissed. */
class CancelListener(private val dialog: RatingDialogFragment, private val mode: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(d: DialogInterface) = dialog.onDismiss()
}

/** The rate button works once some stars are chosen. */
class RatingChangeListener(private val dialog: RatingDialogFragment) : RatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Float) {
        (dialog.requireBinding() as DialogRatingBinding).rateText.isEnabled = rating > 0
    }
}
