/*
 * Handles clicks for two screens with one listener type. When the owner is a SettingsFragment, the
 * action picks a settings row. Otherwise the owner is cast to PermissionDialog and the action
 * picks a permission flow. The permission flows set skipNextResume before they leave the app.
 * Runtime permissions, write settings (only when not yet granted) and the vendor editor also
 * preload a native ad first. Results of the intent-based flows come back through the dialog's
 * activity-result launchers, not through this class; runtime permissions come back through
 * MainActivity's permissionHelper.
 */
package unnamed

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View
import androidx.fragment.app.Fragment
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.MainActivity
import com.ag.calltheme4.ui.settings.SettingsFragment
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * The action picks the flow: 0 runtime permissions, 1 write settings, 2 the MIUI permission
 * editor, any other value the default dialer role. For the settings screen's rows the action is
 * the row: 0 policy, 1 flash, 2 vibration, 3 share, 4 feedback, 5 rate, 6 language, 7 terms.
 */
class SettingsClickListener(val owner: Fragment, val action: Int) : View.OnClickListener {

    /**
     * The cast runs on each read and throws ClassCastException if the owner is not a
     * PermissionDialog. onClick returns before this for a SettingsFragment owner.
     */
    val fragment: PermissionDialog get() = owner as PermissionDialog

    override fun onClick(v: View?) {
        (owner as? SettingsFragment)?.let { return onSettingsRow(it) }
        when (this.action) {
            0 -> {
                AppOpenManager.getInstance().skipNextResume = true
                val activity = this.fragment.activity
                // The ad preload needs a live activity; if the fragment is detached, the preload
                // is skipped and the permission logic still runs.
                if (activity != null) {
                    NativeAdLoader.loadNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        null,
                        R.layout.layout_native_set_theme,
                        AdConfigProvider.instance.config().adsFlag(),
                        false,
                        50
                    )
                }
                // The request runs only when the host is MainActivity, because the answer is
                // routed through its permissionHelper field; any other host gets no request.
                val mainActivity = this.fragment.activity as? MainActivity
                if (mainActivity != null) {
                    val permissions = PermissionUtils.requiredPermissions()
                    val callback = PermissionResultCallback(this.fragment, 14)
                    val granted = ArrayList<String>()
                    val denied = ArrayList<String>()
                    // Only denied permissions are requested. For example, with three required and
                    // two already granted, a one-element array goes to requestPermissions.
                    for (permission in permissions) {
                        if (ContextPermissions.checkSelfPermission(mainActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                            granted.add(permission)
                        } else {
                            denied.add(permission)
                        }
                    }
                    // With nothing denied, the callback gets true at once and no system dialog is
                    // shown.
                    if (denied.isEmpty()) {
                        callback.invoke(true)
                    } else {
                        val requested = denied.toTypedArray()
                        ActivityPermissions.requestPermissions(mainActivity, requested, 0)
                        // The listener uses request code 0, matching the request sent just above.
                        // The callback gets its answer only there, once Android reports the result.
                        mainActivity.permissionHelper = PermissionResultListener(callback, 0)
                    }
                }
                return
            }
            1 -> {
                // The flow runs only when the app lacks write-settings permission; if the app
                // already has it, the click does nothing.
                if (!Settings.System.canWrite(this.fragment.requireContext())) {
                    AppOpenManager.getInstance().skipNextResume = true
                    val activity = this.fragment.activity
                    if (activity != null) {
                        NativeAdLoader.loadNativeAd(
                            activity,
                            "ca-app-pub-0000000000000000/0000000000",
                            null,
                            R.layout.layout_native_set_theme,
                            AdConfigProvider.instance.config().adsFlag(),
                            false,
                            50
                        )
                    }
                    // The package URI points the system screen at this app's own entry rather than
                    // a list of apps.
                    this.fragment.writeSettingsLauncher.launch(
                        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(Uri.parse("package:" + this.fragment.requireContext().getPackageName()))
                    )
                    return
                }
                return
            }
            2 -> {
                AppOpenManager.getInstance().skipNextResume = true
                val activity = this.fragment.activity
                if (activity != null) {
                    NativeAdLoader.loadNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        null,
                        R.layout.layout_native_set_theme,
                        AdConfigProvider.instance.config().adsFlag(),
                        false,
                        50
                    )
                }
                // This explicit component intent opens a vendor permission editor; extra_pkgname
                // tells it which app to show.
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                intent.putExtra("extra_pkgname", this.fragment.requireContext().getPackageName())
                this.fragment.xiaomiPermissionLauncher.launch(intent)
                return
            }
            else -> {
                // Two checks must both find the app is not the default: the helper first, then a
                // direct compare with TelecomManager's default dialer package.
                if (!PermissionUtils.isDefaultDialer(this.fragment.requireContext())) {
                    AppOpenManager.getInstance().skipNextResume = true
                    val telecomManager = this.fragment.requireContext().getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                    if (this.fragment.requireContext().getPackageName() != telecomManager.getDefaultDialerPackage()) {
                        // On Android Q and later, the dialer role is requested through
                        // RoleManager. The intent is launched only when the role exists and is not
                        // already held; otherwise nothing happens.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val roleManager = this.fragment.requireContext().getSystemService(RoleManager::class.java)
                            val resultLauncher = this.fragment.dialerRoleLauncher
                            if (roleManager != null && RoleHelper.isRoleAvailable(roleManager) && !RoleHelper.isRoleHeld(roleManager)) {
                                val intent = RoleHelper.createRequestRoleIntent(roleManager)
                                resultLauncher.launch(intent)
                            }
                        } else {
                            // Before Q, the change-default-dialer intent names this app as the
                            // proposed default.
                            this.fragment.dialerRoleLauncher.launch(
                                Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                                    .putExtra(
                                        TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                                        this.fragment.requireContext().getPackageName()
                                    )
                            )
                        }
                    }
                    return
                }
                return
            }
        }
    }

    /**
     * A settings row: the toggles go to the store that the preview and the call screen read
     * (AppSettings); the links, share and feedback open other apps, when one is there.
     */
    private fun onSettingsRow(settings: SettingsFragment) {
        val context = settings.requireContext()
        // Each toggle below flips the stored value, then sets the switch from the stored value, so
        // the switch shows what was saved.
        val prefs = settings.getPrefs()
        when (this.action) {
            // Policy and terms URLs come from string resources and open in whatever app handles
            // ACTION_VIEW.
            0 -> startOutside(settings, Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))))
            1 -> {
                prefs.flashEnabled = !prefs.flashEnabled
                settings.binding.switchFlash.isChecked = prefs.flashEnabled
            }
            2 -> {
                prefs.vibrationEnabled = !prefs.vibrationEnabled
                settings.binding.switchVibrate.isChecked = prefs.vibrationEnabled
            }
            3 -> {
                // The share text is the store link built from this app's package name; the chooser
                // lets the user pick the app to send it with.
                val link = "https://play.google.com/store/apps/details?id=" + context.packageName
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                startOutside(settings, Intent.createChooser(share, context.getString(R.string.share_app)))
            }
            // ACTION_SENDTO with a mailto URI limits the choice to email apps; the subject is the
            // app name and the feedback label joined by " - ".
            4 -> startOutside(
                settings,
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " - " + context.getString(R.string.feedback))
            )
            // The dialog is shown in the settings fragment's child fragment manager, so it follows
            // that fragment's lifecycle.
            5 -> RatingDialogFragment().apply {
                // Once rated, the row goes.
                onSubmit = { settings.binding.llRate.isVisible = !prefs.isRated }
            }.show(settings.childFragmentManager)
            // Language opens through a navigation graph action rather than an intent, so it stays
            // inside the app.
            6 -> settings.findNavController().navigate(R.id.action_settingsFragment_to_languageSettingsFragment)
            else -> startOutside(settings, Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.terms_of_service_url))))
        }
    }

    /** Starts another app's screen; nothing happens when no app takes [intent]. */
    private fun startOutside(settings: SettingsFragment, intent: Intent) {
        // runCatching swallows every exception from startActivity, not only the case where no app
        // takes the intent, and shows no message.
        runCatching { settings.startActivity(intent) }
    }
}
