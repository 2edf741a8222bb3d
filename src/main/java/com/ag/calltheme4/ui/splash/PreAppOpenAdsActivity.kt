/*
 * Logs its launch and runs PreAppOpenCoroutine in the activity's lifecycle scope each time
 * setupListeners is called; any earlier run is cancelled first, and the job is cancelled again
 * when the activity is destroyed.
 */
package com.ag.calltheme4.ui.splash

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.ActivityPreOpenBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseBindingActivity
import unnamed.PreAppOpenCoroutine

class PreAppOpenAdsActivity : BaseBindingActivity() {

    private var loadJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityPreOpenBinding.inflate(layoutInflater, null, false)
    }

    override fun setupListeners() {
        Analytics.logEvent("launch_pre_app_open_ads")

        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            PreAppOpenCoroutine(this@PreAppOpenAdsActivity)
        }
    }
}
