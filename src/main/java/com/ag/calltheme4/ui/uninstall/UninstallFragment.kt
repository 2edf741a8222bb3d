/*
 * Shows the uninstall screen and routes its three taps to UninstallClickListener instances that
 * share this fragment. They differ only in the code passed: 0 for try again, 1 for uninstall and 2
 * for the back icon.
 */
package com.ag.calltheme4.ui.uninstall

import android.view.LayoutInflater
import android.view.View
import com.ag.calltheme4.databinding.FragmentUninstallBinding
import unnamed.BaseBindingFragment
import unnamed.UninstallClickListener

class UninstallFragment : BaseBindingFragment<FragmentUninstallBinding>() {
    override fun createBinding(inflater: LayoutInflater): FragmentUninstallBinding {
        return FragmentUninstallBinding.inflate(inflater)
    }
    override fun onViewReady(view: View) {
        binding.btnTryAgain.setOnClickListener(UninstallClickListener(this, 0))
        binding.btnUninstall.setOnClickListener(UninstallClickListener(this, 1))
        binding.ivBack.setOnClickListener(UninstallClickListener(this, 2))
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
