package unnamed

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.Theme
import org.json.JSONArray
import org.json.JSONObject

object PermissionUtils {

    // JSON lists of the bundled assets and the remote config: arrays of objects whose keys are the
    // models' field names.

    @JvmStatic
    fun parseThemes(array: JSONArray): List<Theme> = array.objects().map {
        Theme(
            it.getString("id"), it.optString("themeName"), it.optString("avatar"), it.optString("background"),
            it.optString("acceptIcon"), it.optString("declineIcon"), it.optString("category"),
            it.optBoolean("watchAds"), it.optBoolean("isPremium")
        )
    }

    @JvmStatic
    fun parseAvatars(array: JSONArray): List<Avatar> = array.objects().map { Avatar(it.getString("id"), it.getString("avatar")) }

    @JvmStatic
    fun parseBackgrounds(array: JSONArray): List<Background> =
        array.objects().map { Background(it.getString("id"), it.getString("background")) }

    @JvmStatic
    fun parseCallIcons(array: JSONArray): List<CallIcon> =
        array.objects().map { CallIcon(it.getString("id"), it.getString("acceptIcon"), it.getString("declineIcon")) }

    /** The remote theme config: the four item lists and the four lists of hidden ids; a missing key is empty. */
    @JvmStatic
    fun parseConfig(json: JSONObject): ThemeRemote {
        fun list(key: String) = json.optJSONArray(key) ?: JSONArray()
        fun ids(key: String) = list(key).let { a -> (0 until a.length()).map { a.getString(it) } }
        return ThemeRemote(
            parseThemes(list("themes")), parseAvatars(list("avatars")), parseBackgrounds(list("backgrounds")),
            parseCallIcons(list("callIcons")), ids("hiddenThemes"), ids("hiddenAvatars"), ids("hiddenBackgrounds"),
            ids("hiddenCallIcons")
        )
    }

    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    // What applying a theme needs.

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all { hasPermission(context, it) }

    /** Reading the images on the device. */
    @JvmStatic
    fun storagePermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    /** From Android 11, files outside the app's folders need the all-files access. */
    @JvmStatic
    fun needsManageStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun hasManageStorage(context: Context): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
        (context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName
        ) == AppOpsManager.MODE_ALLOWED

    /** Drawing over other apps, which the call screen does. */
    @JvmStatic
    fun hasOverlayPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** The runtime permissions of the phone row: call state, calls and contacts. */
    @JvmStatic
    fun phonePermissions(): Array<String> = listOfNotNull(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
        if (Build.VERSION.SDK_INT >= 26) Manifest.permission.ANSWER_PHONE_CALLS else null
    ).toTypedArray()

    @JvmStatic
    fun requiredPermissions(): Array<String> = phonePermissions()

    @JvmStatic
    fun getRequiredPermissions(): Array<String> = requiredPermissions()

    @JvmStatic
    fun hasPhonePermission(context: Context, permissions: Array<String>): Boolean = hasPermissions(context, permissions)

    /** Changing system settings, for the ringtone. */
    @JvmStatic
    fun hasSpecialPermission(context: Context): Boolean = Settings.System.canWrite(context)

    /** On Xiaomi devices, MIUI's own pop-up permission is needed too. */
    @JvmStatic
    fun needsExtraCheck(): Boolean = isXiaomiDevice()

    @JvmStatic
    fun hasExtraPermission(context: Context): Boolean = hasXiaomiPermission(context)

    /** Applying a theme goes straight on: storage, all-files access where needed, overlay, settings. */
    @JvmStatic
    fun canApplyTheme(context: Context): Boolean = hasPermission(context, storagePermission()) &&
        (!needsManageStorage() || hasManageStorage(context)) && hasOverlayPermission(context) &&
        Settings.System.canWrite(context)

    /** After the permission dialog, applying goes on: the phone and settings rows, and MIUI's there. */
    @JvmStatic
    fun hasDialogPermissions(context: Context): Boolean = hasPermissions(context, getRequiredPermissions()) &&
        hasSpecialPermission(context) && (!needsExtraCheck() || hasExtraPermission(context))

    @JvmStatic
    fun isXiaomiDevice(): Boolean = Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)

    /** MIUI's permission editor for the app. */
    @JvmStatic
    fun getPermissionXiaomi(context: Context): Intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
        .putExtra("extra_pkgname", context.packageName)

    /** Needed where MIUI's permission editor exists. */
    @JvmStatic
    fun needsXiaomiPermission(context: Context): Boolean =
        context.packageManager.resolveActivity(getPermissionXiaomi(context), 0) != null

    /** MIUI's "show pop-up windows while running in the background" operation (10021) is allowed. */
    @JvmStatic
    fun hasXiaomiPermission(context: Context): Boolean = runCatching {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val check = AppOpsManager::class.java.getMethod(
            "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
        )
        check.invoke(appOps, 10021, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }.getOrDefault(false)

    /** Being the default phone app, which routes calls to the app's call screen. */
    @JvmStatic
    fun hasCallPermission(context: Context): Boolean = isPermissionGranted(context)
}
