/*
 * Hosts the main screen. initView wires a banner ad and a native ad into their containers,
 * connects the bottom navigation bar to the nav host's controller, schedules daily alarms from
 * remote config and observes app-wide events. Later lifecycle callbacks handle the in-app update
 * flow: onActivityResult reacts to the update screen's result, and onResume re-checks update info
 * after skipping the first resume. The navController and navListener fields are shared between
 * initView, which registers the listener, and onDestroy, which removes it.
 */
package com.ag.calltheme4

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.ads.control.admob.AppOpenManager
import com.ag.battery4.notification.alarm.Schedule
import com.ag.calltheme4.databinding.ActivityMainBinding
import com.ag.calltheme4.ui.uninstall.UnInstallActivity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.android.gms.ads.AdView

import java.lang.ref.WeakReference

import unnamed.AdsConfig
import unnamed.AlarmScheduler
import unnamed.AppConfig
import unnamed.AppEvents
import unnamed.BannerAdCallback
import unnamed.BannerAdKey
import unnamed.BannerAdManager
import unnamed.BottomBarCheckListener
import unnamed.BottomBarItemListener
import unnamed.BaseActivity
import unnamed.DestinationListener
import unnamed.MainActivityCallbacks
import unnamed.MultiTaskFunction
import unnamed.NativeAdHolder
import unnamed.NotificationConfig
import unnamed.ObserverAdapter
import unnamed.PermissionHelper
import unnamed.ScheduleEnabledKey
import unnamed.ScheduleTimesKey
import unnamed.SuccessListenerAdapter
import unnamed.UpdateInfoHandler
import unnamed.UpdateManagerHolder
import unnamed.gone
import unnamed.visible

class MainActivity : BaseActivity<ActivityMainBinding>() {

  companion object {
    const val INITIAL_STATE = 0
  }

  var permissionHelper: PermissionHelper? = null
  var navController: NavController? = null
  val navListener = DestinationListener(this)
  val bannerAdManager: BannerAdManager by lazy { BannerAdManager(this) }
  val nativeAdController: NativeAdHolder by lazy(MultiTaskFunction(this, 6) as () -> NativeAdHolder)
  var bannerLoaded = false
  var adsEnabled = true
  /**
   * Starts true so the first onResume after creation returns early without checking for updates;
   * every later resume performs the check.
   */
  var skipNextResume = true
  var isUpdating = false
  var isPaused = false

  override fun inflateBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater, null, false)

  override fun initView() {
    // Banner ad setup
    if (AdsConfig.getRemoteValues().getBoolean(BannerAdKey)) {
      val container = binding.flBannerAd
      container.visible()
      // When no banner has loaded yet, the container is hidden again right after being made
      // visible, and a load is started.
      if (!bannerLoaded) {
        container.gone()
        bannerAdManager.loadAd()
      }
      bannerAdManager.attachContainer(container)
      bannerAdManager.adCallbacks.add(BannerAdCallback(this, 2))
    } else {
      val container = binding.flBannerAd
      container.gone()
      bannerAdManager.attachContainer(container)
    }

    // Native ad: attaching the container loads it; with no ad the placeholder and container hide.
    nativeAdController.attachShimmer(binding.shimmerAd.rootView)
    nativeAdController.attachContainer(binding.flNativeAd)

    // Navigation setup
    val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    navController = navHostFragment.navController.also { controller ->
      binding.bottomNavigationView.apply {
        setOnItemSelectedListener(BottomBarItemListener(controller, 3))
        controller.addOnDestinationChangedListener(BottomBarCheckListener(WeakReference(this), controller))
      }
    }
    navController?.addOnDestinationChangedListener(navListener)
    binding.bottomNavigationView.setOnApplyWindowInsetsListener(null)

    // Schedule setup (guarded by remote config)
    if (NotificationConfig.getRemoteValues().getBoolean(ScheduleEnabledKey)) {
      // A malformed entry ends the loop silently: entries before it stay scheduled, and later ones
      // are skipped.
      runCatching {
        val scheduleData =
            NotificationConfig.getRemoteValues().getString(ScheduleTimesKey).split(",")
        for ((index, data) in scheduleData.withIndex()) {
          // An entry without a colon throws on destructuring, and a non-numeric part becomes 0.
          // For example, "08:30,20:00" yields Day(8, 30, 3001) and Day(20, 0, 3002).
          val (h, m) = data.split(":")
          // Each "hour:minute" entry gets its own schedule id, starting at 3001
          AlarmScheduler().schedule(
              this,
              Schedule.Day(h.trim().toIntOrNull() ?: 0, m.trim().toIntOrNull() ?: 0, index + 3001),
              true
          )
        }
      }
    }

    AppEvents.liveData.observe(this, ObserverAdapter(1, MainActivityCallbacks(this, 2)))

    // The splash screen forwards the uninstall shortcut here; the uninstall screen opens over the main one.
    if (intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false)) {
      startActivity(Intent(this, UnInstallActivity::class.java))
    }
  }

  @Suppress("DEPRECATION")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request code 1000 is handled as the in-app update result. Success turns off app-open resume
    // ads. Failure keeps them on unless the update type is force_update, in which case the update
    // flow is started again from the activity the update manager holds.
    if (requestCode == 1000) {
      if (resultCode == RESULT_OK) {
        AppOpenManager.getInstance().appResumeEnabled = false
      } else {
        val updateConfig = AppConfig.getInAppUpdateManager(this)
        AppOpenManager.getInstance().appResumeEnabled = updateConfig.updateType != "force_update"
      }

      val updateConfig = AppConfig.getInAppUpdateManager(this)
      val callback = MainActivityCallbacks(this, 1)

      if (requestCode == 1000 && resultCode != RESULT_OK) {
        Log.e("AppUpdateManager", "Update flow failed! Result code: $resultCode")
        if (updateConfig.updateType == "force_update") {
          updateConfig.activityReference?.get()?.let { updateConfig.startUpdateFlow(it, callback) }
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    navController?.removeOnDestinationChangedListener(navListener)
  }

  /**
   * Destroys and removes only the first AdView child. The break matters because removing a child
   * shifts the indices the loop walks. Any exception is swallowed by runCatching.
   */
  fun destroyBannerAd() {
    runCatching {
      val container = binding.flBannerAd
      for (i in 0 until container.childCount) {
        val view = container.getChildAt(i)
        if (view is AdView) {
          view.destroy()
          container.removeView(view)
          break
        }
      }
    }
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Results reach the helper only when one has been assigned; with a null helper they are
    // dropped after the superclass call.
    permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onResume() {
    super.onResume()
    if (skipNextResume) {
      skipNextResume = false
      return
    }

    val updateConfig = AppConfig.getInAppUpdateManager(this)
    val isForceUpdate = updateConfig.updateType == "force_update"

    // When the holder has no manager or no info task, nothing is queried. Otherwise the handler
    // gets the info together with whether the configured update type is force_update.
    UpdateManagerHolder.appUpdateManager?.appUpdateInfo?.addOnSuccessListener(
        SuccessListenerAdapter(0, UpdateInfoHandler(isForceUpdate, this))
    )
  }

  override fun onStop() {
    super.onStop()
  }
}
