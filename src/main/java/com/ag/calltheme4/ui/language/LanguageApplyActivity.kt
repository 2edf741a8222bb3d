/*
 * Confirms the language picked on the previous screen, then moves on to onboarding or the main
 * screen. setupListeners shows the item's flag and name and starts a two-second job that calls
 * navigateAfterApply. Done cancels that job and calls it directly, and onDestroy cancels it too.
 * navigateAfterApply saves the language before choosing the next screen.
 */
package com.ag.calltheme4.ui.language

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.MainActivity
import com.ag.calltheme4.databinding.ActivityLanguageApplyBinding
import com.ag.calltheme4.ui.onboarding.OnboardingActivity
import com.ag.model.LanguageItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseScreenActivity
import unnamed.ConfigKeys
import unnamed.LanguagePrefs
import unnamed.RemoteConfig

class LanguageApplyActivity : BaseScreenActivity() {
    var applyJob: Job? = null
    /**
     * Null when the SELECTED_LANGUAGE extra is missing; then nothing is shown, nothing is saved
     * and languageToApply falls back to the base value.
     */
    private val selectedLanguage: LanguageItem? by lazy {
        intent.getParcelableCompat(Constants.SELECTED_LANGUAGE, LanguageItem::class.java)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityLanguageApplyBinding.inflate(layoutInflater, null, false)
    }

    // The language just picked is stored only in navigateAfterApply, so this screen applies it first.
    override fun languageToApply() = selectedLanguage?.languageCode ?: super.languageToApply()

    override fun setupListeners() {
        Analytics.logEvent("launch_language_apply")
        if (languageSettings.isPremium()) {
            Analytics.logEvent("ufo_language_apply")
        }
        selectedLanguage?.let { item ->
            (binding as ActivityLanguageApplyBinding).apply {
                imgItemFlag.setImageResource(item.flagId)
                tvItemName.text = item.languageName
                imgItemSelect.isSelected = true
            }
        }
        // Cancelling first keeps a repeated setupListeners call from leaving two pending
        // navigations.
        applyJob?.cancel()
        // The screen shows the chosen language for two seconds, then navigates on by itself;
        // Done navigates at once and drops the pending navigation.
        applyJob = lifecycleScope.launch {
            delay(2000L)
            navigateAfterApply()
        }
        (binding as ActivityLanguageApplyBinding).imgDone.setOnClickListener {
            applyJob?.cancel()
            navigateAfterApply()
        }
    }

    fun navigateAfterApply() {
        selectedLanguage?.let { languageItem ->
            LanguagePrefs.setLanguage(this@LanguageApplyActivity, languageItem.languageCode)
        }
        // Onboarding runs when it was never finished, or when it was finished and the current
        // language is in the remote onboardingLanguages list; otherwise MainActivity opens. Every
        // path finishes this activity.
        if (languageSettings.isOnboardingDone()) {
            if (RemoteConfig.instance.config().get(ConfigKeys.onboardingLanguages).contains(
                    languageSettings.currentLanguage()
                )
            ) {
                startActivity(Intent(this, OnboardingActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending delayed navigation from running once the activity is gone.
        applyJob?.cancel()
    }
}
