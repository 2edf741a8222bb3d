package unnamed

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The permission dialog's result handlers, by kind (14: the phone permissions' answer). */
typealias PermissionResultCallback = LambdaAdapter

/** Permission checks on a context (ContextCompat). */
typealias ContextPermissions = ContextCompat

/** Runtime permission requests from an activity (ActivityCompat). */
object ActivityPermissions {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}

/**
 * Hands the answer to the runtime permission request with [requestCode] to [callback]: true when
 * every permission asked for was granted.
 */
class PermissionResultListener(private val callback: (Any?) -> Any?, private val requestCode: Int) : PermissionHelper {
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        callback(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}

/** The default phone app role (API 29+). */
@RequiresApi(29)
object RoleHelper {
    @JvmStatic
    fun isRoleAvailable(roleManager: RoleManager): Boolean = roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)

    @JvmStatic
    fun isRoleHeld(roleManager: RoleManager): Boolean = roleManager.isRoleHeld(RoleManager.ROLE_DIALER)

    @JvmStatic
    fun createRequestRoleIntent(roleManager: RoleManager): Intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
}

/** Whether the app is the default phone app, which the call screen needs. */
fun PermissionUtils.isDefaultDialer(context: Context): Boolean = isPermissionGranted(context)
