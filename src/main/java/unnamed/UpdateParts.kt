package unnamed

import android.app.Activity
import android.content.Context
import com.ag.calltheme4.MainActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import java.lang.ref.WeakReference

// Google Play's in-app update, as the main screen drives it: the update style comes from the
// remote config ("force_update" makes it an immediate update), and each resume asks Play for an
// available update.

/** The Play update manager of the app, once the update check is set up. */
object UpdateManagerHolder {
    @JvmField
    var appUpdateManager: AppUpdateManager? = null
}

/** The update information that Play reports. */
fun AppUpdateManager.a(): Task<AppUpdateInfo> = appUpdateInfo

/** The in-app update of the app: its style and the screen that last started it. */
class UpdateState(context: Context) {
    val updateType: String = RemoteConfig.getString(UpdateAppStyle)
    var activityReference: WeakReference<Activity>? = null
    var updateInfo: AppUpdateInfo? = null

    /** Set up by the splash screen: the update dialog's style, how often it may show, whether it has shown. */
    var style = ""
    var showTimes = 0
    var isShown = false

    init {
        if (UpdateManagerHolder.appUpdateManager == null) {
            UpdateManagerHolder.appUpdateManager = AppUpdateManagerFactory.create(context.applicationContext)
        }
    }

    /**
     * Starts Play's update screen for the update last reported, with result code 1000;
     * [callback] gets whether it started.
     */
    fun startUpdateFlow(activity: Activity, callback: (Boolean) -> Unit) {
        activityReference = WeakReference(activity)
        val info = updateInfo
        val manager = UpdateManagerHolder.appUpdateManager
        val type = if (updateType == "force_update") AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        val started = info != null && manager != null && info.isUpdateTypeAllowed(type) &&
            runCatching { manager.startUpdateFlowForResult(info, type, activity, 1000) }.getOrDefault(false)
        callback(started)
    }
}

object AppConfig {
    /** The remote-config store. */
    @JvmField
    val instance = RemoteConfig

    private var state: UpdateState? = null

    @JvmStatic
    fun getInAppUpdateManager(context: Context): UpdateState = state ?: UpdateState(context).also { state = it }
}

/** Kind 0: hands a task's result to [callback]. */
class SuccessListenerAdapter<T>(private val kind: Int, private val callback: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = callback(result)
}

/**
 * Starts the update flow on [activity] when Play reports an update: a forced update on every
 * resume, another one until a flow has started.
 */
class UpdateInfoHandler(private val isForceUpdate: Boolean, private val activity: MainActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || (activity.isUpdating && !isForceUpdate)) return
        val state = AppConfig.getInAppUpdateManager(activity)
        state.updateInfo = info
        state.startUpdateFlow(activity, MainActivityCallbacks(activity, 1))
    }
}
