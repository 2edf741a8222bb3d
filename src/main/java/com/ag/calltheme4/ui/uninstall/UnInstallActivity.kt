package com.ag.calltheme4.ui.uninstall

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.ActivityUninstallBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.Analytics
import unnamed.BaseBindingActivity

class UnInstallActivity : BaseBindingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityUninstallBinding.inflate(layoutInflater)
    }
    override fun shouldShowBackButton(): Boolean {
        return true
    }
    /**
     * A back press logs the uninstall note screen event first, then goes to the navigation host.
     */
    override fun onBackPressedHandled() {
        Analytics.logEvent("uninstall_note_screen")
        // The cast throws if the id is missing or is not a NavHostFragment. On the first screen the
        // back press leaves the uninstall flow.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostUnInStall) as NavHostFragment
        if (!navHostFragment.navController.popBackStack()) finish()
    }
}
