package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.ag.calltheme4.MainActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import java.lang.ref.WeakReference

// Google Play's in-app update as the main screen drives it: each resume asks Play for the update
// information, and LambdaAdapter kind 20 decides whether to start Play's update screen.

/** Play's update manager of the app, once the main screen has asked for the update state. */
object UpdateManagerHolder {
    @JvmField
    var appUpdateManager: AppUpdateManager? = null
}

/** The update's preferences: the last update version seen and how often its dialog showed. */
object AppPrefs {
    @JvmField
    var prefs: SharedPreferences? = null

    val sharedPreferences: SharedPreferences get() = prefs!!
}

/**
 * The in-app update's state: its style from the remote config ("force_update" shows an immediate
 * update on every resume, anything else a flexible one at most [maxShowTimes] times per version),
 * and the screen that asks.
 */
class UpdateState {
    var configKey = ""
    var configValue = 0
    var updateType = RemoteConfig.getString(UpdateAppStyle)
    var maxShowTimes = RemoteConfig.getLong(UpdateAppTimes).toInt()
    var hasShownDialog = false
    var activityReference: WeakReference<Activity>? = null

    // The splash screen sets the remote values again under these names.
    var style by this::updateType
    var showTimes by this::maxShowTimes
    var isShown by this::hasShownDialog
    val activityRef: WeakReference<Activity>? get() = activityReference

    /** Asks Play for the update again and shows it on [activity]; [callback] hears whether it showed. */
    fun startUpdateFlow(activity: Activity, callback: (Boolean) -> Unit) {
        activityReference = WeakReference(activity)
        val type = if (updateType == "force_update") 0 else 1
        UpdateManagerHolder.appUpdateManager?.appUpdateInfo?.addOnSuccessListener(
            SuccessListenerAdapter(0, LambdaAdapter(UpdateDialogConfig(callback, this, type), 20))
        )
    }

    companion object {
        @JvmField
        var instance: UpdateState? = null
    }
}

/** What kind 20 needs: who hears whether the update showed, the state, and the type (0 immediate). */
class UpdateDialogConfig(val callback: (Boolean) -> Unit, val manager: UpdateState, val type: Int)

object AppConfig {
    /** The remote-config store. */
    @JvmField
    val instance = RemoteConfig

    /** The app's update state; Play's update manager is made on the first call. */
    @JvmStatic
    fun getInAppUpdateManager(context: Context): UpdateState {
        if (UpdateManagerHolder.appUpdateManager == null) {
            UpdateManagerHolder.appUpdateManager = AppUpdateManagerFactory.create(context.applicationContext)
        }
        return AppUtils.getInAppUpdateConfig(context)
    }
}

/** Starts Play's update screen for [info] on [activity], immediate when [force], with result code 1000. */
fun launchUpdateFlow(activity: Activity, info: AppUpdateInfo, force: Boolean) {
    val type = if (force) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
    UpdateManagerHolder.appUpdateManager?.startUpdateFlowForResult(info, type, activity, 1000)
}

/** Kind 0: hands a task's result to [callback]. */
class SuccessListenerAdapter<T>(private val kind: Int, private val callback: (T) -> Any?) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        callback(result)
    }
}

/** Play's answer on a resume of the main screen: kind 20 shows the update when there is one. */
class UpdateInfoHandler(private val isForceUpdate: Boolean, private val activity: MainActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        val state = AppConfig.getInAppUpdateManager(activity)
        state.activityReference = WeakReference(activity)
        LambdaAdapter(UpdateDialogConfig(MainActivityCallbacks(activity, 1), state, if (isForceUpdate) 0 else 1), 20)
            .invoke(info)
    }
}
