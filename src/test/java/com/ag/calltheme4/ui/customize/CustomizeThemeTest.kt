/*
 * Drives the customize tab end to end. The avatar row's see-all button opens the avatar picker,
 * Done leads to the set-custom-theme screen, and Apply raises the watch-ad dialog, whose watch
 * callback triggers the save. The repository then reports a new current theme. Its avatar bytes
 * equal the picked asset and its background bytes equal the default theme's, and the My Themes
 * view model lists both themes.
 */
package com.ag.calltheme4.ui.customize

import android.Manifest
import com.ag.calltheme4.databinding.ItemCustomizeAvatarBinding
import com.ag.calltheme4.ui.edit.ScreenHost
import com.ag.calltheme4.ui.settheme.custom.SetCustomThemeFragment
import com.ag.model.Avatar
import com.bumptech.glide.Glide
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import unnamed.AdConfig
import unnamed.BindingHolder
import unnamed.PermissionUtils
import unnamed.ThemeRepository
import unnamed.ThemeViewModel
import unnamed.WatchAdDialog

@RunWith(RobolectricTestRunner::class)
class CustomizeThemeTest {

    private val app = ScreenHost.app
    /**
     * Created with the test instance, before setUp runs; the test reads the screens' results
     * through it.
     */
    private val repository = ThemeRepository(app)

    @Before
    fun setUp() {
        ScreenHost.startKoin()
        AdConfig.initialize(app)
        // The default theme, as the splash screen stores it on the first start.
        fun asset(name: String) = ThemeRepository.ASSET_PREFIX + "default/${name}_default.webp"
        repository.applyTheme("default", "Default", asset("background"), asset("avatar"), asset("accept"), asset("decline"), "", false)
        // With every permission granted and overlays allowed, Apply goes on to the watch-ad dialog
        // instead of asking for permissions.
        shadowOf(app).grantPermissions(*PermissionUtils.requiredPermissions(), Manifest.permission.WRITE_SETTINGS)
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After
    fun tearDown() {
        // Glide keeps a process-wide instance; tearing it down keeps one test's loads and context
        // out of the next.
        Glide.tearDown()
        stopKoin()
    }

    @Test
    fun aThemeBuiltInTheCustomizeTabIsSavedAndBecomesCurrent() {
        val host = ScreenHost(R.id.customizeFragment, null)
        val customize = host.screen as CustomizeFragment
        // Row 0 of the option list is the avatar row; holder lays the list out first so that row's
        // view holder exists.
        val avatarRow = (host.holder(customize.binding.optionList, 0) as BindingHolder<*>).binding as ItemCustomizeAvatarBinding
        avatarRow.btnAvatarSeeAll.performClick()
        host.idle()

        val select = host.screen as SelectThemeFragment
        host.tap(select.binding.rcvAvatar, 1)
        // Read before Done navigates away; this is the avatar the saved theme must hold.
        val avatar: Avatar = select.selectedAvatar!!
        select.binding.btnDone.performClick()
        host.idle()

        val setTheme = host.screen as SetCustomThemeFragment
        setTheme.binding.btnApply.performClick()
        // Idling commits the dialog Apply shows, so it can be found by its tag.
        host.idle()
        (setTheme.childFragmentManager.findFragmentByTag(WatchAdDialog::class.java.canonicalName) as WatchAdDialog).onWatch!!.invoke()

        // Saving finishes off the main thread, so the test polls until the current theme id is no
        // longer the default one.
        host.waitFor { repository.currentThemeId() != "default" }
        val custom = repository.getCurrentTheme()!!
        assertNotEquals("default", custom.id)
        assertArrayEquals(app.assets.open(avatar.avatar.removePrefix(ThemeRepository.ASSET_PREFIX)).readBytes(), File(custom.avatar).readBytes())
        // Only the avatar was changed, so the new theme's background must be a byte copy of the
        // default theme's stored background.
        assertArrayEquals(File(repository.getTheme("default")!!.background).readBytes(), File(custom.background).readBytes())
        // My Themes lists it with the default theme.
        val myThemes = ThemeViewModel()
        // The view model is fed the saved-theme id set straight from the repository's preferences.
        myThemes.approveCurrentThemeId(repository.prefs.getStringSet(ThemeRepository.KEY_SAVED_THEMES, null))
        assertEquals(setOf("default", custom.id), myThemes.themeLiveData.value!!.map { it.id }.toSet())
    }
}
