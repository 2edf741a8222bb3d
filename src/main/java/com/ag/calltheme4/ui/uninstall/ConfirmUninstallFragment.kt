/*
 * Shows the uninstall confirmation screen. Both buttons get a ConfirmClickListener built with this
 * fragment and a code, 0 for cancel and 1 for uninstall, so the listener tells the taps apart only
 * by that code.
 */
package com.ag.calltheme4.ui.uninstall

import android.view.LayoutInflater
import android.view.View
import com.ag.calltheme4.databinding.FragmentConfirmUninstallBinding
import unnamed.BaseBindingFragment
import unnamed.ConfirmClickListener

class ConfirmUninstallFragment : BaseBindingFragment<FragmentConfirmUninstallBinding>() {
    override fun createBinding(inflater: LayoutInflater): FragmentConfirmUninstallBinding {
        return FragmentConfirmUninstallBinding.inflate(inflater)
    }

    override fun onViewReady(view: View) {
        binding.cancelButton.setOnClickListener(ConfirmClickListener(this, 0))
        binding.uninstallButton.setOnClickListener(ConfirmClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
