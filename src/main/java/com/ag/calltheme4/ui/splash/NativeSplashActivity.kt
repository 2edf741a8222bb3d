/*
 * Runs the native-ad step that follows the splash screen. The load coroutine is restarted on every
 * resume and cancelled on pause, while the show coroutine is started from setupListeners.
 * routeFromSplash then chooses the next screen from the first-run state and the launch count,
 * acting on the activity it is passed rather than on this instance.
 */
package com.ag.calltheme4.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.MainActivity
import com.ag.calltheme4.databinding.ActivityNativeSplashBinding
import com.ag.calltheme4.ui.language.LanguageScreenType
import com.ag.calltheme4.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdManager
import unnamed.AppUtils
import unnamed.AppUtilsHolder
import unnamed.BaseBindingActivity
import unnamed.LanguageGroupKey
import unnamed.NativeSplashLoadCoroutine
import unnamed.NativeSplashShowCoroutine
import unnamed.OnboardingGroupKey

@SuppressLint("CustomSplashScreen")
class NativeSplashActivity : BaseBindingActivity() {

    companion object {
        private const val ZERO_INDEX = 0
    }

    /**
     * Each job is kept so that starting it again cancels the earlier run first, leaving at most
     * one of each launched from here.
     */
    private var loadJob: Job? = null
    private var showJob: Job? = null
    var isAdShown = false

    private val nativeAdManager by lazy { AdManager.getInstance() }

    override fun onPause() {
        super.onPause()
        loadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        loadJob?.cancel()
        loadJob = lifecycleScope.launch { NativeSplashLoadCoroutine(this@NativeSplashActivity) }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding =
        ActivityNativeSplashBinding.inflate(layoutInflater, null, false)

    override fun setupListeners() {
        isAdShown = false
        showJob?.cancel()
        showJob = lifecycleScope.launch {
            NativeSplashShowCoroutine(this@NativeSplashActivity)
        }
    }

    /**
     * Until the first run is complete the language screen always opens. After that the launch
     * count is tested against the language group list before the onboarding list, so a count in
     * both goes to the language screen; e.g. count 3 with language list [2, 3] opens Lfo1. Every
     * branch finishes the activity so back does not return here.
     */
    fun routeFromSplash(activity: NativeSplashActivity) {
        if (activity.premiumChecker.isFirstRunComplete()) {
            val remoteConfig = AppUtilsHolder.instance
            if (remoteConfig.getList(LanguageGroupKey)
                    .contains(activity.premiumChecker.launchCount)
            ) {
                AppUtils.startLanguageActivity(
                    activity,
                    LanguageScreenType.Lfo.Lfo1
                )
                activity.finish()
            } else if (remoteConfig.getList(OnboardingGroupKey)
                    .contains(activity.premiumChecker.launchCount)
            ) {
                val target = Intent(activity, OnboardingActivity::class.java)
                activity.startActivity(target)
                activity.finish()
            } else {
                val target = Intent(activity, MainActivity::class.java)
                activity.startActivity(target)
                activity.finish()
            }
        } else {
            AppUtils.startLanguageActivity(activity, LanguageScreenType.Lfo.Lfo1)
            activity.finish()
        }
    }
}
