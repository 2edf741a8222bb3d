package unnamed

import android.view.LayoutInflater
import com.ag.calltheme4.databinding.DialogLoadingBinding

/** A progress dialog that the user cannot close. */
open class LoadingDialog : BaseDialog<DialogLoadingBinding>() {
    init {
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater) = DialogLoadingBinding.inflate(inflater, null, false)
}

/** The progress dialog shown while a theme opens. */
class ThemeProgressDialog : LoadingDialog()
