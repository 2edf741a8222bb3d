/*
 * Runs MainActivity and its flows with the real application and checks the results through
 * Robolectric shadows. In the permission dialog, each switch starts a settings screen, the role
 * request or a runtime permission request. The test answers each one by changing the shadowed
 * grant and feeding the result back. The banner is requested only when the remote flag is on, and
 * the native ad placeholder hides when no ad loads. The uninstall shortcut leads through two
 * uninstall screens to the system delete intent, and a forced update opens Play's immediate flow
 * on resume.
 */
package com.ag.calltheme4

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ag.calltheme4.ui.uninstall.ConfirmUninstallFragment
import com.ag.calltheme4.ui.uninstall.UnInstallActivity
import com.ag.calltheme4.ui.uninstall.UninstallFragment
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.android.gms.ads.LoadAdError
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.AdListener
import unnamed.AppPrefs
import unnamed.PermissionDialog
import unnamed.RemoteConfig
import unnamed.UpdateManagerHolder
import unnamed.UpdateState

@RunWith(RobolectricTestRunner::class)
@Config(application = ThemeApplication::class)
class MainScreenFlowsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
        // The update manager, update state and preferences are held statically; clearing them
        // stops one test's fake or state from reaching the next.
        UpdateManagerHolder.appUpdateManager = null
        UpdateState.instance = null
        AppPrefs.prefs = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds the activity through resume with the given intent, by default a plain launch.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Sets the app's app-op [op] (23 write settings, 10021 MIUI's background pop-ups). */
    private fun appOp(op: Int, allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(op, Process.myUid(), app.packageName, if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    @Test
    fun eachPermissionSwitchAsksForItsPermissionAndShowsTheGrant() {
        // Both ops start denied, so their switches start unchecked and each has something to
        // grant.
        appOp(23, false)
        appOp(10021, false)
        val activity = main()
        var reported = false
        // The callback only records that the dialog reported back; this is checked at the end.
        val dialog = PermissionDialog().apply { onDismissCallback = { reported = true } }
        dialog.show(activity.supportFragmentManager)
        // Idling completes the dialog's transaction so its binding exists.
        idle()
        val binding = dialog.binding
        val screen = shadowOf(activity)

        // A settings screen (or the role request) opens; on return the switch shows the grant.
        fun answer(grant: () -> Unit): Intent {
            // Each call takes the next recorded request started for a result, so it sees only the
            // one the latest tap started.
            val request = screen.nextStartedActivityForResult.intent
            grant()
            // The result is delivered for that request after the grant has changed, so the switch
            // can read the new state.
            screen.receiveResult(request, Activity.RESULT_OK, null)
            idle()
            return request
        }

        assertFalse(binding.systemSwitch.isChecked)
        binding.systemSwitch.performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, answer { appOp(23, true) }.action)
        assertTrue(binding.systemSwitch.isChecked)

        // The dialer role is made available before the tap and is only held inside the answer.
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        binding.callSwitch.performClick()
        val roleRequest = answer { shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER) }
        assertEquals(RoleManager.ROLE_DIALER, roleRequest.getStringExtra(Intent.EXTRA_ROLE_NAME))
        assertTrue(binding.callSwitch.isChecked)

        binding.xiaomiSwitch.performClick()
        val miui = answer { appOp(10021, true) }
        assertEquals(ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"), miui.component)
        assertTrue(binding.xiaomiSwitch.isChecked)

        // The phone row asks Android for the runtime permissions; the main screen hands the answer on.
        assertFalse(reported)
        binding.phoneSwitch.performClick()
        // lastRequestedPermission holds the permissions and the request code of the runtime
        // request.
        val asked = screen.lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(android.Manifest.permission.READ_PHONE_STATE))
        // Nothing is reported before Android answers: the switch still shows the tap.
        assertTrue(binding.phoneSwitch.isChecked)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not answer runtime requests itself, so the grant is made on the shadow
        // and the result is handed to the activity by hand.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertTrue(binding.phoneSwitch.isChecked)
        // Everything is granted: the dialog closes and tells its host.
        assertTrue(reported)
    }

    @Test
    fun aBannerIsAskedForOnlyWhileTheRemoteConfigHasItOn() {
        RemoteConfig.init(app)
        for (on in listOf(true, false)) {
            RemoteConfig.prefs().edit().putBoolean("banner_all", on).commit()
            // Built without setup so the listener is attached before the activity is created, and
            // a request made during setup is counted.
            val controller = Robolectric.buildActivity(MainActivity::class.java)
            var asked = 0
            controller.get().bannerAdManager.adCallbacks.add(object : AdListener {
                override fun onAdFailedToLoad(error: LoadAdError?) {
                    // In this environment a banner request ends in failure, so each failure counts
                    // one request.
                    asked++
                }
            })
            controller.setup()
            idle()
            // There is one request with the flag on and none with it off.
            assertEquals(if (on) 1 else 0, asked)
        }
    }

    @Test
    fun theNativeAdPlaceholderGoesWhenNoAdComes() {
        val binding = main().binding
        // Idling lets the native ad load fail and the placeholder react to it.
        idle()
        assertEquals(View.GONE, binding.shimmerAd.rootView.visibility)
        assertEquals(View.GONE, binding.flNativeAd.visibility)
    }

    @Test
    fun theUninstallShortcutEndsInTheSystemUninstallScreen() {
        val home = main(Intent(app, MainActivity::class.java).putExtra("KEY_OPEN_UNINSTALL", true))
        // With the extra, the main screen starts the uninstall activity as soon as it launches.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(UnInstallActivity::class.java.name, opened.component!!.className)

        // The uninstall activity is started with the very intent the main screen sent.
        val uninstall = Robolectric.buildActivity(UnInstallActivity::class.java, opened).setup().get()
        val host = uninstall.supportFragmentManager.findFragmentById(R.id.navHostUnInStall) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as UninstallFragment).binding.btnUninstall.performClick()
        // Idling completes the navigation to the confirm screen before its button is looked up.
        idle()
        (host.childFragmentManager.primaryNavigationFragment as ConfirmUninstallFragment).binding.uninstallButton.performClick()

        val system = shadowOf(uninstall).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, system.action)
        // A package: URI with the app's own package name targets this app for removal.
        assertEquals("package:" + app.packageName, system.dataString)
    }

    @Test
    fun anAvailableForcedUpdateOpensPlaysUpdateScreenOnResume() {
        RemoteConfig.init(app)
        // The remote config asks for a forced update.
        RemoteConfig.prefs().edit().putString("update_app_style", "force_update").commit()
        // Play's fake manager reports an available update with version code 2 and is placed in the
        // holder.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        UpdateManagerHolder.appUpdateManager = play
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The flow is not open after the first launch; the test then shows it opens after a pause
        // and resume.
        assertFalse(play.isImmediateFlowVisible)

        controller.pause().resume()
        idle()

        assertTrue(play.isImmediateFlowVisible)
        // The activity is marked as updating once the flow is open.
        assertTrue(controller.get().isUpdating)
    }
}
