package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.ag.calltheme4.databinding.BottomsheetSetThemeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The sheet that offers a rewarded ad before a theme is applied; [onWatch] runs when the user agrees. */
class WatchAdDialog : BaseDialog<BottomsheetSetThemeBinding>() {
    var onWatch: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun createBinding(inflater: LayoutInflater) = BottomsheetSetThemeBinding.inflate(inflater, null, false)

    override fun setupListeners() {
        binding.cancelText.setOnClickListener { dismiss() }
        binding.watchAdText.setOnClickListener {
            dismiss()
            onWatch?.invoke()
        }
    }
}
