/*
 * Opens the first permission step: reuses PermissionActivity's screen, logs launch_permission_1,
 * and logs ufo_permission_1 only on a first open.
 */
package com.ag.calltheme4.ui.permission

import android.os.Bundle
import unnamed.Analytics

class Permission1Activity : PermissionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logEvent("launch_permission_1")
        if (prefs.isFirstOpen()) {
            Analytics.logEvent("ufo_permission_1")
        }

    }
}
