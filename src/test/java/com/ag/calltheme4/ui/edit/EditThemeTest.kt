/*
 * Hosts the real theme screens inside a plain activity and exercises the edit flow. ScreenHost
 * builds an AppCompatActivity and adds a NavHostFragment as its primary navigation fragment. It
 * starts the main nav graph at a chosen destination with arguments, and offers helpers that run
 * the main looper, lay out lists, tap items and poll for background results. Its companion starts
 * Koin with the app's modules and reads asset colours. EditThemeTest opens the edit screen with
 * the first bundled theme and picks other parts, comparing corner pixels until the previews show
 * them. It then checks the permission gate, the save, and how each full picker hands its choice
 * back.
 */
package com.ag.calltheme4.ui.edit

import android.Manifest
import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ag.calltheme4.ui.edit.chooseavatar.ChooseAvatarFragment
import com.ag.calltheme4.ui.edit.choosebackground.ChooseBackgroundFragment
import com.ag.calltheme4.ui.edit.choosecallicon.ChooseCallIconFragment
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.ThemeConfig
import com.bumptech.glide.Glide
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import unnamed.AssetLoader
import unnamed.AssetLoaderModule
import unnamed.AvatarEditAdapter
import unnamed.AvatarViewHolder
import unnamed.PermissionDialog
import unnamed.PermissionUtils
import unnamed.StoreModule
import unnamed.ThemeRepository
import unnamed.ViewModelModule
import unnamed.WatchAdDialog

/** The theme screens hosted as the app hosts them: a nav host on the main graph. */
class ScreenHost(start: Int, args: Bundle?) {
    /**
     * A bare activity rather than the app's own, so only the nav host added below decides which
     * screen shows.
     */
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val nav: NavController

    init {
        // Applied before any fragment inflates, so the screens' layouts resolve the app's theme
        // attributes.
        activity.setTheme(R.style.Theme_CallTheme)
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists on the next line.
        // Making the host primary lets screen find it and routes back presses to it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // The start destination is swapped before the graph is set. The graph then opens straight
        // at the tested screen, for example R.id.editFragment with a themeConfig argument, without
        // navigating from the real start.
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_main).apply { startDestination = start }, args)
        idle()
    }

    /** The screen shown now. */
    val screen: Fragment get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The main looper is paused under Robolectric; idle runs every task queued on it so far, such
     * as fragment transactions and posted callbacks.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The holder of the item at [position] of [list], once the list is laid out. */
    fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        idle()
        // 1080 and 1920 carry no mode bits, so they act as UNSPECIFIED measure specs. The layout
        // call then fixes the list at 1080 by 1920, so its first items get view holders.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // This returns null, and so throws here, for a position that did not fit into the laid-out
        // area.
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Taps the item at [position] of [list]. */
    fun tap(list: RecyclerView, position: Int) {
        holder(list, position).itemView.performClick()
        idle()
    }

    /** Waits for [done], letting the main looper and the background work run. */
    fun waitFor(done: () -> Boolean) {
        // This allows 300 rounds of idling plus a 20 ms sleep, roughly six seconds. The sleep
        // gives background threads time, since idle only drains the main looper.
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        // Thrown as an AssertionError so a timeout is reported as a test failure.
        throw AssertionError("timed out")
    }

    companion object {
        /**
         * A getter, so each use reads the application of the running test.
         */
        val app: Application get() = ApplicationProvider.getApplicationContext()

        /**
         * Must be matched by stopKoin after each test, since calling startKoin while a context is
         * running fails.
         */
        fun startKoin() = startKoin { androidContext(app); modules(StoreModule.module, ViewModelModule.module, AssetLoaderModule.module) }

        /** The colour at the corner of the bundled image [uri]. */
        fun assetColor(uri: String) =
            app.assets.open(uri.removePrefix(ThemeRepository.ASSET_PREFIX)).use { BitmapFactory.decodeStream(it).getPixel(0, 0) }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditThemeTest {

    private val app = ScreenHost.app
    private lateinit var theme: ThemeConfig
    private lateinit var host: ScreenHost

    @Before
    fun setUp() {
        ScreenHost.startKoin()
        // The first bundled theme, as a ThemeConfig, is the theme the edit screen opens with and
        // the one Done saves.
        theme = ThemeRepository.configOf(AssetLoader.loadThemes(app).first())
        host = ScreenHost(R.id.editFragment, Bundle().apply { putParcelable("themeConfig", theme) })
    }

    @After
    fun tearDown() {
        Glide.tearDown()
        stopKoin()
    }

    /**
     * Getters, so each use looks up the screen shown at that moment, which changes after
     * navigating to a picker and back.
     */
    private val edit get() = host.screen as EditFragment
    private val binding get() = edit.binding

    /**
     * Images load asynchronously, so this polls until the view holds a bitmap whose corner pixel
     * is the expected colour.
     */
    private fun ImageView.waitForColor(color: Int) = host.waitFor { (drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == color }

    /** Taps the first item of [list] whose image [part] differs from the theme's [current] one. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> tapOther(list: RecyclerView, current: String, part: (T) -> String): T {
        val items = (list.adapter as ListAdapter<T, *>).currentList
        // If every item matches the current part, indexOfFirst gives -1 and the tap fails when no
        // holder is found.
        val position = items.indexOfFirst { part(it) != current }
        host.tap(list, position)
        return items[position]
    }

    @Test
    fun pickedPartsShowInThePreviewAndApplyingSavesTheThemeWithThem() {
        binding.avatarLabel.performClick()
        val avatar = tapOther<Avatar>(binding.avatarList, theme.avatar) { it.avatar }
        binding.wallpaperLabel.performClick()
        val background = tapOther<Background>(binding.wallpaperList, theme.background) { it.background }
        binding.callIconLabel.performClick()
        val callIcon = tapOther<CallIcon>(binding.callIconList, theme.acceptIcon) { it.acceptIcon }

        binding.avatarImage.waitForColor(ScreenHost.assetColor(avatar.avatar))
        binding.callBackgroundImage.waitForColor(ScreenHost.assetColor(background.background))
        binding.acceptCallImage.waitForColor(ScreenHost.assetColor(callIcon.acceptIcon))
        // The decline preview follows the call-icon pick too, although only the accept icon was
        // compared when choosing.
        binding.endCallImage.waitForColor(ScreenHost.assetColor(callIcon.declineIcon))

        // Without the permissions Done asks for them and writes nothing.
        binding.doneButton.performClick()
        // Idling shows the permission dialog, which must then be the edit screen's only child
        // fragment.
        host.idle()
        (edit.childFragmentManager.fragments.single() as PermissionDialog).dismiss()
        // Nothing was stored under this theme's directory in files/themes.
        assertFalse(File(app.filesDir, "themes/${theme.id}").exists())

        // With them the watch-ad sheet shows; with no ad to show, the theme is stored and the save
        // screen opens.
        shadowOf(app).grantPermissions(PermissionUtils.storagePermission(), Manifest.permission.WRITE_SETTINGS)
        ShadowSettings.setCanDrawOverlays(true)
        binding.doneButton.performClick()
        host.idle()
        (edit.childFragmentManager.fragments.single() as WatchAdDialog).binding.watchAdText.performClick()
        // Polling covers the time the save takes off the main thread before the save screen
        // appears.
        host.waitFor { host.nav.currentDestination!!.id == R.id.saveFragment }
        val repository = ThemeRepository(app)
        assertEquals(theme.id, repository.currentThemeId())
        val saved = repository.getTheme(theme.id)!!
        // Each stored part must be a byte copy of the picked asset, held at its own file path.
        fun sameFile(stored: String, asset: String) =
            assertArrayEquals(app.assets.open(asset.removePrefix(ThemeRepository.ASSET_PREFIX)).readBytes(), File(stored).readBytes())
        sameFile(saved.avatar, avatar.avatar)
        sameFile(saved.background, background.background)
        sameFile(saved.acceptIcon, callIcon.acceptIcon)
        sameFile(saved.declineIcon, callIcon.declineIcon)
        // The saved-theme list holds exactly one entry, this theme.
        assertEquals(listOf(theme.id), repository.getSavedThemes().map { it.id })
    }

    @Test
    fun pickersHandTheChoiceBackOnSelectAndDropItOnBack() {
        // Avatar: a choice made and confirmed reaches the edit screen, and its list's tick moves
        // from the item tapped there to it.
        binding.avatarLabel.performClick()
        host.tap(binding.avatarList, 0)
        // The item after the one just tapped; it is chosen in the full picker, not in this list.
        val avatar = (binding.avatarList.adapter as AvatarEditAdapter).currentList[1]
        binding.viewAllLabel.performClick()
        host.idle()
        val avatars = (host.screen as ChooseAvatarFragment).binding
        // The same avatar is located in the picker's own list by equality rather than by assuming
        // the same position.
        host.tap(avatars.avatarList, (avatars.avatarList.adapter as ListAdapter<Avatar, *>).currentList.indexOf(avatar))
        avatars.doneButton.performClick()
        host.idle()
        assertEquals(R.id.editFragment, host.nav.currentDestination!!.id)
        assertEquals(avatar.avatar, edit.themeConfig!!.avatar)
        // Rows 0 and 1 of the edit list: the tick has left the item tapped at the start and now
        // marks the picked avatar.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { (host.holder(binding.avatarList, it) as AvatarViewHolder).binding.imgSelected.visibility })

        // Background: a choice left with the back button is dropped.
        binding.wallpaperLabel.performClick()
        binding.viewAllLabel.performClick()
        host.idle()
        val backgrounds = (host.screen as ChooseBackgroundFragment).binding
        // A different background is chosen, so an unchanged result shows that back dropped the
        // choice.
        tapOther<Background>(backgrounds.optionList, theme.background) { it.background }
        backgrounds.backButton.performClick()
        host.idle()
        assertEquals(R.id.editFragment, host.nav.currentDestination!!.id)
        assertEquals(theme.background, edit.themeConfig!!.background)

        // Call icon: confirming without a choice returns and changes nothing.
        binding.callIconLabel.performClick()
        binding.viewAllLabel.performClick()
        host.idle()
        val callIcons = (host.screen as ChooseCallIconFragment).binding
        // Done is pressed with nothing tapped in the picker.
        callIcons.doneButton.performClick()
        host.idle()
        assertEquals(R.id.editFragment, host.nav.currentDestination!!.id)
        assertEquals(theme.acceptIcon, edit.themeConfig!!.acceptIcon)
    }
}

