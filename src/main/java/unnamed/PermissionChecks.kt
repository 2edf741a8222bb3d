package unnamed

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import android.telecom.TelecomManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Whether the app holds what the call screen needs: being the default phone app, which routes
 * incoming calls to its InCallService.
 */
fun isPermissionGranted(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_DIALER) == true
    } else {
        context.getSystemService(TelecomManager::class.java)?.defaultDialerPackage == context.packageName
    }

/** Starts a settings screen and reports back when the user returns. */
typealias PermissionResultContract = ActivityResultContracts.StartActivityForResult

typealias LaunchForResultContract = ActivityResultContracts.StartActivityForResult

/** Colour lookups (ContextCompat). */
typealias ColorCompat = ContextCompat
