/*
 * Shows the selectable languages, flags the device language as the default entry and moves it to
 * the third row, then marks the language held in prefs as selected. The selection lives in the
 * isSelected flags of the adapter's items. setupView clears and sets those flags in place and then
 * notifies the changed rows. The Done button reads the flag back to store and apply the language
 * before the activity is rebuilt.
 */
package com.ag.calltheme4.ui.settings.language

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentLanguageSettingsBinding
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.LambdaAdapter
import unnamed.LanguageAdapter
import unnamed.LanguageData
import unnamed.LanguagePrefs
import unnamed.LanguageViewState
import unnamed.LocaleHelper
import unnamed.PremiumChecker

class LanguageSettingsFragment : BaseBindingFragment<FragmentLanguageSettingsBinding>() {

    companion object {
        private const val ZERO_INDEX = 0
    }

    private val TAG = "LanguageSettingsFragment"
    private val prefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PremiumChecker(requireContext()) }
    /**
     * Created once per fragment, so hasLoggedLaunch survives a rebuilt view and keeps setupView
     * from logging the launch events a second time.
     */
    private val viewState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageViewState() }
    val adapter by lazy { LanguageAdapter() }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentLanguageSettingsBinding.inflate(layoutInflater, null, false)
    }

    override fun setupView(view: View) = with(binding) {
        if (!viewState.hasLoggedLaunch) {
            Analytics.logEvent("launch_language_settings")
            viewState.hasLoggedLaunch = true

            if (prefs.isUfoActive()) {
                Analytics.logEvent("ufo_language_settings")
            }
        }

        recyclerView.adapter = adapter
        adapter.setOnSelectedListener {
            Analytics.logEvent("click_language_settings")
            LambdaAdapter(this@LanguageSettingsFragment, 19).invoke(it)
        }

        val systemLanguage = Resources.getSystem().configuration.locales[ZERO_INDEX].language
        // If the device language is in languageCodes the match is returned, otherwise the elvis
        // falls back to the same system value, so systemLangCode equals systemLanguage in both
        // cases, for example "fr".
        val systemLangCode = LanguageData.languageCodes.find {
            it == systemLanguage
        }.takeIf { !it.isNullOrEmpty() } ?: Resources.getSystem().configuration
            .locales[ZERO_INDEX].language

        var updatedList = LanguageData.languageItems
        val systemIndex = updatedList.indexOfFirst { it.languageCode == systemLangCode }

        if (systemIndex != -1) {
            updatedList[systemIndex].isDefaultLanguage = true

            // The system language is moved to the third position of the list
            updatedList = updatedList.withIndex()
                .find { it.value.languageCode == systemLangCode }
                ?.let { (index, item) ->
                    updatedList.toMutableList()
                        .apply {
                            // Example: with the device language at index 5 in [A, B, C, D, E, S]
                            // the list becomes [A, B, S, C, D, E]; at index 0, [S, A, B, C]
                            // becomes [A, B, S, C]. The insert at index 2 needs at least two items
                            // left after the removal.
                            removeAt(index)
                            add(index = 2, element = item)
                        }
                        .toList()
                } ?: updatedList
        } else {
            // When the device language has no entry, the first item is flagged instead, which
            // assumes the list is not empty.
            updatedList[0].isDefaultLanguage = true
        }

        adapter.submitList(updatedList)

        val selectedCode = prefs.languageCode
        val previousIndex = adapter.currentList.indexOfFirst { it.isSelected }
        // Any item already flagged is cleared first, so at most the stored language ends up
        // selected; if the stored code matches no item, nothing is selected.
        if (previousIndex != -1) {
            adapter.currentList[previousIndex].isSelected = false
            adapter.notifyItemChanged(previousIndex)
        }

        val currentIndex = adapter.currentList.indexOfFirst { it.languageCode == selectedCode }
        if (currentIndex != -1) {
            adapter.currentList[currentIndex].isSelected = true
            adapter.notifyItemChanged(currentIndex)
        }

        // The screen sits on the main screen's navigation: back returns to the settings. Done stores
        // and applies the picked language as the first-launch language screen does, then the main
        // screen is made again in that language.
        backButton.setOnClickListener { findNavController().popBackStack() }
        doneButton.setOnClickListener {
            // When no item is selected nothing is stored, but the screen is still popped and the
            // activity rebuilt.
            adapter.currentList.firstOrNull { it.isSelected }?.let {
                LanguagePrefs.setLanguage(requireContext(), it.languageCode)
                LocaleHelper.setLocale(requireActivity(), it.languageCode)
            }
            findNavController().popBackStack()
            activity?.recreate()
        }
    }
}
