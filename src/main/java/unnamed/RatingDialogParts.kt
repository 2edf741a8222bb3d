package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.core.view.isInvisible
import com.ag.ui.view.RatingBar

/** The rating dialog's callbacks until its host sets them: nothing happens. */
object DefaultCallbacks {
    @JvmField
    val DEFAULT_ON_SUBMIT: () -> Unit = {}

    @JvmField
    val DEFAULT_ON_DISMISS: () -> Unit = {}
}

/** The back key closes the rating dialog without a rating; its host hears of it through onDismiss. */
class KeyDismissListener(private val dialog: RatingDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            dialog.onDismiss.invoke()
        }
        return true
    }
}

/** A touch outside cancels the rating dialog (mode 0): its host hears of it through onDismiss. */
class CancelListener(private val dialog: RatingDialogFragment, private val mode: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(d: DialogInterface?) {
        dialog.onDismiss.invoke()
    }
}

/** Once a star is tapped, the arrow that points at the stars goes. */
class RatingChangeListener(private val dialog: RatingDialogFragment) : RatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Float) {
        dialog.binding.arrowUpImage.isInvisible = rating > 0f
    }
}
