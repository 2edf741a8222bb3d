/*
 * Shows one switch per permission (phone, writing system settings, a Xiaomi-specific grant and the
 * default phone app), each set from the current grant and asking for its permission through
 * SettingsClickListener when tapped. Three launchers refresh their switch when the matching system
 * screen returns. Each resume re-checks every required permission, and once all are held the
 * dialog dismisses itself, running onDismissCallback. The Xiaomi grant is shown and required only
 * on Xiaomi devices that need it.
 */
package unnamed

import android.content.DialogInterface
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ag.calltheme4.databinding.DialogPermissionBinding

class PermissionDialog : BaseDialog<DialogPermissionBinding>() {

    /**
     * Registered as property initializers because activity-result launchers must be registered
     * before the fragment is created.
     */
    val xiaomiPermissionLauncher = registerForActivityResult(LaunchForResultContract()) {
        // Back from MIUI's permission editor.
        binding.xiaomiSwitch.isChecked = PermissionUtils.hasXiaomiPermission(dialogContext())
    }

    /**
     * Back from the write-settings screen, the switch shows whether the app may now write system
     * settings.
     */
    val writeSettingsLauncher = registerForActivityResult(LaunchForResultContract()) {
        binding.systemSwitch.isChecked = Settings.System.canWrite(dialogContext())
    }

    val dialerRoleLauncher = registerForActivityResult(LaunchForResultContract()) {
        // Back from the default phone app request.
        binding.callSwitch.isChecked = PermissionUtils.hasCallPermission(dialogContext())
    }

    /**
     * No-op by default; its return value is ignored.
     */
    var onDismissCallback: () -> Any? = {}

    companion object {
        const val VISIBLE = android.view.View.VISIBLE
    }

    override fun createBinding(inflater: LayoutInflater): DialogPermissionBinding {
        // Inflated with no parent and not attached, so the root's placement is left to the caller.
        return DialogPermissionBinding.inflate(inflater, null, false)
    }

    override fun setupViews() {
        // Checks the whole list from phonePermissions, so the switch is on only if every one of
        // them is granted.
        binding.phoneSwitch.isChecked = PermissionUtils.hasPhonePermission(dialogContext(), PermissionUtils.phonePermissions())
        // Each switch asks for its permission through SettingsClickListener, by row: 0 phone,
        // 1 system settings, 2 Xiaomi, 3 default phone app.
        binding.phoneSwitch.setOnClickListener(SettingsClickListener(this, 0))

        binding.systemSwitch.isChecked = Settings.System.canWrite(dialogContext())
        binding.systemSwitch.setOnClickListener(SettingsClickListener(this, 1))

        // The row is GONE exactly when hasAllPermissions ignores the Xiaomi grant, so a hidden row
        // never blocks dismissal.
        binding.xiaomiPermissionLayout.visibility =
            if (PermissionUtils.isXiaomiDevice() && PermissionUtils.needsXiaomiPermission(dialogContext())) View.VISIBLE else View.GONE

        binding.xiaomiSwitch.isChecked = PermissionUtils.hasXiaomiPermission(dialogContext())
        binding.xiaomiSwitch.setOnClickListener(SettingsClickListener(this, 2))

        // The call row is hidden once granted.
        binding.callPermissionLayout.visibility =
            if (PermissionUtils.hasCallPermission(dialogContext())) View.GONE else View.VISIBLE
        // Set even while the row is hidden, so the switch still matches the grant if the row shows
        // again.
        binding.callSwitch.isChecked = PermissionUtils.hasCallPermission(dialogContext())
        binding.callSwitch.setOnClickListener(SettingsClickListener(this, 3))

    }

    fun hasAllPermissions(): Boolean {
        val hasCall = PermissionUtils.hasCallPermission(dialogContext())
        val hasSystemSettings = Settings.System.canWrite(dialogContext())
        val phonePermission = PermissionUtils.hasPhonePermission(dialogContext(), PermissionUtils.phonePermissions())

        // Off Xiaomi, or where the grant is not needed, three checks decide: with call, system
        // settings and phone all granted, this returns true.
        if (!PermissionUtils.isXiaomiDevice() || !PermissionUtils.needsXiaomiPermission(dialogContext())) {
            return hasCall && hasSystemSettings && phonePermission
        }

        val hasXiaomiPermission = PermissionUtils.hasXiaomiPermission(dialogContext())
        return hasCall && hasSystemSettings && phonePermission && hasXiaomiPermission
    }

    /** The window takes the screen's width: the layout's rows fill the width they are given. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Back from a permission screen: once everything is granted the dialog closes, which reports it. */
    override fun onResume() {
        super.onResume()
        // This also runs on first showing, so a dialog opened with everything already granted
        // closes at once.
        if (hasAllPermissions()) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base dismissal handling.
        onDismissCallback()
        super.onDismiss(dialog)
    }
}
