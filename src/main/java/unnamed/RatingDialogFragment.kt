/*
 * Shows a rating dialog backed by DialogRatingBinding. setupListeners wires the key, cancel,
 * rating change and text click events to listener objects that receive this fragment. onSubmit and
 * onDismiss start as shared defaults and can be replaced before the dialog is shown.
 */
package unnamed

import android.view.LayoutInflater
import com.ag.calltheme4.databinding.DialogRatingBinding

class RatingDialogFragment : BaseDialog<DialogRatingBinding>() {

    val preferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 8))
    var onSubmit: () -> Unit = DefaultCallbacks.DEFAULT_ON_SUBMIT
    var onDismiss: () -> Unit = DefaultCallbacks.DEFAULT_ON_DISMISS

    override fun setupListeners() {
        dialog?.setOnKeyListener(KeyDismissListener(this))
        dialog?.setOnCancelListener(CancelListener(this , DEFAULT_MODE))
        requireBinding().ratingBar.setRatingChangeListener(RatingChangeListener(this))
        requireBinding().rateText.setOnClickListener(OnClickDispatcher(this , DEFAULT_MODE))
    }
    companion object {
        const val DEFAULT_MODE = 0
    }
    /**
     * Inflates with no parent and no attach, so the dialog itself supplies the container.
     */
    override fun createBinding(inflater: LayoutInflater) = DialogRatingBinding.inflate(inflater, null, false)

}
