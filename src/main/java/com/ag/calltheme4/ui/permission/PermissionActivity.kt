/*
 * Base screen for the permission steps: a switch and a continue control reflect
 * isPermissionGranted, taps send the user to system Settings to grant it, and continue finishes
 * setup once it is granted. Returning from Settings re-runs updateSwitchState through
 * permissionLauncher, and the subclasses only add analytics.
 */
package com.ag.calltheme4.ui.permission

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.databinding.ActivityPermissionBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.BaseActivity
import unnamed.ColorCompat
import unnamed.OpenAdCallback
import unnamed.PermissionFlow
import unnamed.PermissionKind
import unnamed.PermissionResultContract
import unnamed.isPermissionGranted

abstract class PermissionActivity : BaseActivity<ViewBinding>() {

    private val nativeAdHelper by lazy {
        PermissionFlow()
    }

    /**
     * Registered as a property initializer, during construction and so before the activity starts,
     * as the Activity Result API requires; the callback ignores the result and re-reads the
     * permission.
     */
    private val permissionLauncher =
        registerForActivityResult(
            PermissionResultContract()
        ) { updateSwitchState() }

    /**
     * The tint is color_primary when granted and color_CBD5E1 when not, and the switch mirrors the
     * same check.
     */
    fun updateSwitchState() {
        val permissionGranted = isPermissionGranted(this@PermissionActivity)

        (binding as ActivityPermissionBinding).permissionSwitch.isChecked = permissionGranted

        (binding as ActivityPermissionBinding).continueText.backgroundTintList = if (permissionGranted) ColorCompat.getColorStateList(this, R.color.color_primary)
        else ColorCompat.getColorStateList(this, R.color.color_CBD5E1)
    }

    override fun onDestroy() {
        super.onDestroy()

        AppOpenManager.getInstance().appOpenAdCallback = null
    }

    override fun onStop() {
        super.onStop()
        nativeAdHelper.stopAds(true)
    }

    override fun isViewBindingEnabled() = true

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding =
        ActivityPermissionBinding.inflate(layoutInflater, null, false)

    override fun setupAds() {
        // Attach the native ad helper to its views and load the ad
        nativeAdHelper.setAdContainer((binding as ActivityPermissionBinding).nativeAdContainer)
        nativeAdHelper.setShimmerContainer((binding as ActivityPermissionBinding).shimmerAd.shimmerContent)
        // Unlike onboarding, this screen loads its native ad right after attaching the containers.
        nativeAdHelper.load(PermissionKind.PERMISSION_SCREEN)

        // Set app-open ad callback
        AppOpenManager.getInstance().appOpenAdCallback = OpenAdCallback(this, 1)
    }

    override fun setupListeners() {
        // Sets the switch and tint before any click, so the screen is correct on first show.
        updateSwitchState()

        (binding as ActivityPermissionBinding).permissionLayout.setOnClickListener {
            if (!isPermissionGranted(this@PermissionActivity)) permissionLauncher.launch(Intent(Settings.ACTION_SETTINGS))
        }

        (binding as ActivityPermissionBinding).continueText.setOnClickListener {
            if (isPermissionGranted(this@PermissionActivity)) {
                // Already set up: just finish. First time: setupCompleted is saved before
                // MainActivity starts, so a later onboarding goes straight to MainActivity. Not
                // granted: Settings opens instead.
                if (prefs.isSetupCompleted())
                    finish()
                else {
                    prefs.setupCompleted = true
                    startActivity(
                        Intent(
                            this@PermissionActivity,
                            com.ag.calltheme4.MainActivity::class.java
                        )
                    ); finish()
                }
            } else permissionLauncher.launch(Intent(Settings.ACTION_SETTINGS))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
