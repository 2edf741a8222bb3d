package unnamed

import android.content.Context

object CompanionHelpers {
    /** The app's in-app update state, which the splash screen sets up for the update dialog. */
    @JvmStatic
    fun updateHelper(context: Context): UpdateState = AppConfig.getInAppUpdateManager(context)
}
