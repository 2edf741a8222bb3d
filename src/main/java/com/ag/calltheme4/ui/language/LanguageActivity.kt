/*
 * Base activity that lists the languages from LanguageCatalog, flags the device's language as
 * default and moves it up, and passes each tapped item to an ItemSelectListener. The
 * LanguageScreenType extra selects the variant. Lfo1 hides the done icon. Lfo2 shows it wired to
 * OnClickDispatcher code 1, clears all default flags and applies the shared scrollOffset.
 */
package com.ag.calltheme4.ui.language

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.ActivityLanguageBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.koin.android.ext.android.inject
import unnamed.BaseBindingActivity
import unnamed.LanguageAdapter
import unnamed.LanguageCatalog
import unnamed.LanguageViewModel
import unnamed.OnClickDispatcher
import unnamed.UserPrefs

abstract class LanguageActivity : BaseBindingActivity() {
    /**
     * A Lazy holder from Koin, not a delegated property, so callers go through .value.
     */
    val viewModel = inject<LanguageViewModel>()
    /**
     * Null when the intent carries no SCREEN_TYPE extra, which falls to the else branch below.
     */
    val screenType: LanguageScreenType? by lazy {
        intent.getParcelableCompat(Constants.SCREEN_TYPE, LanguageScreenType::class.java)
    }
    val adapter: LanguageAdapter by lazy { LanguageAdapter() }

    fun binding() = binding as ActivityLanguageBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@LanguageActivity, R.color.color_F8FAFC)
        }
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityLanguageBinding.inflate(layoutInflater, null, false)
    }

    override fun setupListeners() {
        binding().apply {
            when (screenType) {
                is LanguageScreenType.Lfo.Lfo1 -> {
                    imgDone.visibility = View.INVISIBLE
                }

                is LanguageScreenType.Lfo.Lfo2 -> {
                    imgDone.visibility = View.VISIBLE
                    imgDone.setOnClickListener {
                        OnClickDispatcher(this@LanguageActivity, 1).onClick(it)
                    }
                }

                else -> Unit
            }
        }
        val deviceLang = Resources.getSystem().configuration.locales[0].language
        val currentLocaleCode = LanguageCatalog.codes.find { it == deviceLang }
        // Both branches yield the device's primary language code, e.g. "fr" whether or not "fr" is
        // in LanguageCatalog.codes.
        val deviceLanguageCode = currentLocaleCode.takeUnless { it.isNullOrEmpty() }?.let {
            currentLocaleCode
        } ?: run {
            Resources.getSystem().configuration.locales[0].language
        }
        val deviceLangIndex =
            LanguageCatalog.items.indexOfFirst { it.languageCode == deviceLanguageCode }
        // The device language is marked as default and moved to the third position
        val languageList = if (deviceLangIndex != -1) {
            // apply mutates the shared catalog item itself, so the flag stays set on
            // LanguageCatalog.items. The copied list needs at least three entries for add(2). For
            // example, a match at index 7 is removed and reinserted at 2, which shifts the former
            // items 2 to 6 down by one.
            LanguageCatalog.items.apply {
                this[deviceLangIndex].defaultFlag = true
            }.run {
                withIndex().firstOrNull { (_, languageItem) ->
                    languageItem.languageCode == deviceLanguageCode
                }?.let { (index, item) ->
                    this.toMutableList().apply {
                        removeAt(index)
                        add(2, item)
                    }.toList()
                } ?: this
            }
        } else {
            // No catalog entry matches the device language, so the first catalog item becomes the
            // default.
            LanguageCatalog.items.apply {
                this[0].defaultFlag = true
            }
        }
        if (screenType is LanguageScreenType.Lfo.Lfo2) {
            // Clears the flags on the same catalog objects that were flagged above.
            languageList.forEach { it.defaultFlag = false }
        }
        adapter.submitList(languageList)
        binding().rcvLanguage.layoutManager = LinearLayoutManager(
            this@LanguageActivity, LinearLayoutManager.VERTICAL, false
        ).apply {
            if (screenType is LanguageScreenType.Lfo.Lfo2) {
                // Negated so that scrollToPositionWithOffset places item 0 scrollOffset pixels
                // above the list top; with scrollOffset 120, item 0 starts at -120.
                val offset = scrollOffset * -1
                scrollToPositionWithOffset(initialPosition, offset)
            }
        }
        binding().rcvLanguage.adapter = adapter
        adapter.onItemSelected = { item ->
            ItemSelectListener(this@LanguageActivity).invoke(item)

        }
        runCatching {
            UserPrefs.isPremium.observe(this@LanguageActivity) { premium ->

            }
        }
    }

    companion object {
        /**
         * Mutable state shared by all instances; it starts at 0, which means no offset.
         */
        var scrollOffset = 0
        private const val initialPosition = 0
    }
}
