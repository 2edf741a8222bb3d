/*
 * Drives MainActivity under Robolectric through the themes screens: the home grid with its
 * category tabs and ad rows, the set-theme pager, the call preview with its flash and vibration,
 * applying a theme (permissions, the watch-ad dialog, files written under filesDir, the save
 * screen and its rating prompt) and the My Themes list. Each test builds a fresh activity in
 * startApp and stops Koin in stopApp, because Koin is global and the next test's application
 * starts it again. Screens are checked through the NavHostFragment's current destination. Work
 * that ends off the main thread is awaited with waitFor, which alternates idling the main looper
 * with short sleeps.
 */
package com.ag.calltheme4

import android.Manifest
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ag.calltheme4.ui.mytheme.MyThemeFragment
import com.ag.calltheme4.ui.save.SaveFragment
import com.ag.calltheme4.ui.settheme.SetThemeFragment
import com.ag.model.ThemeConfig
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.gson.Gson
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSettings
import unnamed.OriginalViewHolder
import unnamed.PermissionDialog
import unnamed.PermissionUtils
import unnamed.PremiumChecker
import unnamed.RatingDialogFragment
import unnamed.ThemeAdapter
import unnamed.ThemeRepository
import unnamed.WatchAdDialog

/** The main screen's themes flow, from the home grid to My Themes, as the app starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ThemeApplication::class, qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemesFlowTest {

    /**
     * The ThemeApplication that the Config annotation names, used here for resources, system
     * services, shadows and files.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set again before each test; the getters below read the nav host through it, so they hold
     * only after startApp.
     */
    private lateinit var activity: MainActivity

    @Before
    fun startApp() {
        // setup() takes the activity through create, start and resume, so its views and nav host
        // exist before any test looks them up.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs what the start queued on the main looper, so the start destination's views are laid
        // out before the first check.
        idle()
    }

    @After
    fun stopApp() {
        // Koin keeps one global context; if it stayed running, starting it again in the next
        // test's application would fail.
        stopKoin()
    }

    /**
     * Runs every task now due on the main looper; work on other threads is not waited for, which
     * is what waitFor adds.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the background work it waits for ends). */
    private fun waitFor(done: () -> Boolean) {
        // At most 200 rounds of idle plus a 20 ms sleep, about four seconds, before the test
        // fails.
        repeat(200) {
            idle()
            // Checked after idling, so a condition that already holds returns after one round with
            // no sleep.
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Looked up on each read, so it follows the activity that is rebuilt for each test.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    /**
     * Null while the controller has no destination; compared with an id inside waitFor, null just
     * keeps the wait going.
     */
    private val destination get() = navHost.navController.currentDestination?.id
    /**
     * The primary navigation fragment is the current destination's screen; the !! fails the test
     * if none is set.
     */
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * Matches on the tab views attached now; first() throws NoSuchElementException if none of them
     * has that text.
     */
    private fun tapCategory(name: String) {
        val categories = activity.findViewById<RecyclerView>(R.id.rvCategory)
        (0 until categories.childCount).map { categories.getChildAt(it) as TextView }.first { it.text == name }.performClick()
        // Lets the click's data change and the grid's new layout run before the caller reads the
        // grid.
        idle()
    }

    /**
     * Only holders that are OriginalViewHolder are kept, so the ad rows drop out; the tall screen
     * in Config lets every row be attached at once.
     */
    private fun gridItems(): List<OriginalViewHolder> {
        val grid = activity.findViewById<RecyclerView>(R.id.rvTheme)
        return (0 until grid.childCount).mapNotNull { grid.getChildViewHolder(grid.getChildAt(it)) as? OriginalViewHolder }
    }

    /**
     * Clicks the first laid-out row with that name, then waits, because the set-theme destination
     * may be reached only after background work.
     */
    private fun openTheme(name: String) {
        gridItems().first { it.binding.nameText.text == name }.itemView.performClick()
        waitFor { destination == R.id.setThemeFragment }
    }

    /**
     * Reads the middle pixel, e.g. x=50, y=50 for a 100×100 bitmap; it throws ClassCastException
     * unless the image already holds a BitmapDrawable, which callers wait for first.
     */
    private fun colorAtCentre(view: ImageView): Int {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun homeGridShowsTheThemesOfTheChosenCategory() {
        // The names in grid order for the all-themes tab; the Neon tab must show its two themes in
        // the same order.
        val all = listOf("Love Pink", "Love Red", "Neon Blue", "Neon Purple", "Anime Sky", "Anime Sunset")
        // At first the grid shows all themes, and "All Theme", the first tab, is the one on.
        val categories = activity.findViewById<RecyclerView>(R.id.rvCategory)
        // The tab views in child order, so the first is the leftmost tab.
        val tabs = (0 until categories.childCount).map { categories.getChildAt(it) as TextView }
        assertEquals("All Theme", tabs.first().text)
        // Exactly one tab has the selected text colour, and it is the first.
        assertEquals(listOf(tabs.first()), tabs.filter { it.currentTextColor == app.getColor(R.color.color_category_text_selected) })
        assertEquals(all, gridItems().map { it.binding.nameText.text.toString() })

        tapCategory("Neon")
        assertEquals(listOf("Neon Blue", "Neon Purple"), gridItems().map { it.binding.nameText.text.toString() })

        // Going back to the all tab brings back the full list, so a category filter does not stay
        // applied.
        tapCategory("All Theme")
        assertEquals(all, gridItems().map { it.binding.nameText.text.toString() })
    }

    @Test
    fun theHomeGridsAdRowsTakeBothColumnsAndEachThemeOne() {
        val grid = activity.findViewById<RecyclerView>(R.id.rvTheme)
        // For each adapter position the lookup gives the number of columns, out of two: ads take 2
        // at positions 0 and 5, and the themes take 1 at positions 1–4 and 6–7, eight items in
        // all.
        val spans = (grid.layoutManager as GridLayoutManager).spanSizeLookup
        // Six themes with an ad row before the first and after the fourth.
        assertEquals(listOf(2, 1, 1, 1, 1, 2, 1, 1), (0 until grid.adapter!!.itemCount).map { spans.getSpanSize(it) })
    }

    @Test
    fun openingAThemeShowsThePagerAtThatTheme() {
        // Filters first, so the pager holds only the two Neon themes and Neon Purple sits at index
        // 1.
        tapCategory("Neon")
        openTheme("Neon Purple")

        val setTheme = screen as SetThemeFragment
        assertEquals(2, setTheme.binding.viewPager.adapter!!.itemCount)
        assertEquals(1, setTheme.binding.viewPager.currentItem)
        // selectedTheme follows the pager's page: page 1 of the Neon list is the theme whose id is
        // neon_2.
        assertEquals("neon_2", setTheme.selectedTheme!!.id)
    }

    @Test
    fun previewShowsTheThemesImagesAndStopsItsEffectsOnLeaving() {
        // Gives the shadow camera service a camera 0 with a flash unit, so the preview's flash
        // effect has a torch to switch.
        val cameras = app.getSystemService(CameraManager::class.java)
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        })
        // Shadow of the system vibrator, read for isVibrating both during the preview and after
        // leaving it.
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        openTheme("Love Red")
        (screen as SetThemeFragment).binding.btnPreview.performClick()
        waitFor { destination == R.id.previewFragment }

        // Background, avatar, accept and decline images of the preview's call screen, in that
        // order.
        val images = listOf(R.id.imgCallBackground, R.id.civAvatar, R.id.imgCallAccept, R.id.imgCallEnd)
            .map { screen.requireView().findViewById<ImageView>(it) }
        // The images load off the main thread; waiting until each holds a BitmapDrawable lets
        // colorAtCentre read it.
        waitFor { images.all { it.drawable is BitmapDrawable } }
        // Each centre pixel, as an ARGB Int, must equal the colour at the same place in the list;
        // the literals are Longs because they exceed Int's range, and toInt keeps their bits.
        assertEquals(listOf(0xFFC62828, 0xFFFFD6E0, 0xFF009688, 0xFF880E4F).map { it.toInt() }, images.map { colorAtCentre(it) })
        assertTrue(vibrator.isVibrating)
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        // Declining the previewed call leaves the preview.
        images[3].performClick()
        // Leaving returns to the set-theme screen, and both the vibration and the torch must be
        // stopped by then.
        waitFor { destination == R.id.setThemeFragment }
        assertFalse(vibrator.isVibrating)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    /** Applies the theme [name] from the home grid with everything granted; the save screen shows. */
    private fun applyTheme(name: String) {
        // Grants storage and WRITE_SETTINGS in the shadow app; together with the overlay grant,
        // apply goes straight to the watch-ad dialog instead of the permission dialog.
        shadowOf(app).grantPermissions(PermissionUtils.storagePermission(), Manifest.permission.WRITE_SETTINGS)
        ShadowSettings.setCanDrawOverlays(true)
        openTheme(name)
        val setTheme = screen as SetThemeFragment
        setTheme.binding.btnApply.performClick()
        // The click adds the watch-ad dialog as the set-theme screen's only child fragment; idle
        // commits it before single() looks it up.
        idle()
        (setTheme.childFragmentManager.fragments.single() as WatchAdDialog).binding.watchAdText.performClick()
        // The save destination is reached only after background work, hence waitFor rather than
        // idle.
        waitFor { destination == R.id.saveFragment }
    }

    @Test
    fun applyingWithPermissionsGrantedWritesTheThemesFilesMakesItCurrentAndReachesTheSaveScreen() {
        applyTheme("Anime Sky")

        // Applying copies the theme into a folder under filesDir named by the theme id.
        val dir = File(app.filesDir, "themes/anime_1")
        val config = Gson().fromJson(File(dir, "config.json").readText(), ThemeConfig::class.java)
        assertEquals("anime_1", config.id)
        // The stored config points at the copied file by absolute path, not at the asset.
        assertEquals(File(dir, "background.png").absolutePath, config.background)
        // The copied background matches the Anime Sky asset image byte for byte.
        assertArrayEquals(app.assets.open("images/bg_anime_sky.png").readBytes(), File(config.background).readBytes())
        // The avatar, accept and decline images are also files in that same folder.
        assertTrue(listOf(config.avatar, config.acceptIcon, config.declineIcon).all { File(it).parentFile == dir && File(it).isFile })
        // A new repository reads the current theme from stored state, so the apply was persisted.
        assertEquals("anime_1", ThemeRepository(app).currentThemeId())
        assertTrue(screen is SaveFragment)
    }

    @Test
    fun applyingWithoutThePermissionsAsksForThemFirst() {
        // No grants are made here, so the storage and overlay checks fail.
        openTheme("Anime Sky")
        val setTheme = screen as SetThemeFragment
        setTheme.binding.btnApply.performClick()
        idle()

        // The permission dialog is the only child fragment, so it came before any watch-ad dialog.
        assertTrue(setTheme.childFragmentManager.fragments.single() is PermissionDialog)
        // Nothing is written to the theme's folder while permission is missing.
        assertFalse(File(app.filesDir, "themes/anime_1").exists())
    }

    @Test
    fun saveScreenOffersTheRatingAtTheConfiguredSaveCountsOnly() {
        // The remote config asks for the rating at the second save.
        app.getSharedPreferences("remote_config", 0).edit().putString("rate_save_times", "1").apply()
        // After the first save, home navigates to the themes screen with no prompt.
        applyTheme("Anime Sky")
        activity.findViewById<View>(R.id.btnHome).performClick()
        waitFor { destination == R.id.themeFragment }

        applyTheme("Anime Sunset")
        val save = screen as SaveFragment
        activity.findViewById<View>(R.id.btnHome).performClick()
        // On the second save, home opens the rating dialog over the save screen instead of leaving
        // it.
        idle()
        assertTrue(save.childFragmentManager.fragments.single() is RatingDialogFragment)
        assertEquals(R.id.saveFragment, destination)
        // Each apply counts one save in PremiumChecker's stored count: two applies, two saves.
        assertEquals(2, PremiumChecker(app).saveCount)
    }

    @Test
    fun myThemesListsASavedThemeAndApplyingAnotherChangesTheCurrentOne() {
        val repository = ThemeRepository(app)
        val images = "file:///android_asset/images/"
        // Themes are applied straight through the repository using asset URIs, without the grid;
        // the last one applied, Neon Blue, becomes current.
        repository.applyTheme("love_1", "Love Pink", images + "bg_love_pink.png", images + "avatar_love.png", images + "accept_green.png", images + "decline_red.png", "", false)
        repository.applyTheme("neon_1", "Neon Blue", images + "bg_neon_blue.png", images + "avatar_neon.png", images + "accept_green.png", images + "decline_red.png", "", false)

        // Selecting the bottom navigation item navigates the way a user tap would.
        activity.binding.bottomNavigationView.selectedItemId = R.id.myThemeFragment
        waitFor { destination == R.id.myThemeFragment }
        val list = activity.findViewById<RecyclerView>(R.id.rvTheme)
        // The cast fails the test if the list shows a row of any other type.
        fun rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as ThemeAdapter.Holder }
        // The list fills from the stored themes after background work, so the test waits until
        // both rows are laid out.
        waitFor { rows().size == 2 }
        // The current theme is marked: its apply button is off.
        assertEquals(listOf("Love Pink" to true, "Neon Blue" to false), rows().map { it.binding.nameText.text.toString() to it.binding.applyButton.isEnabled })

        // Applying Love Pink moves the current mark: its button turns off and Neon Blue's turns
        // on.
        rows().first().binding.applyButton.performClick()
        idle()
        assertEquals("love_1", repository.currentThemeId())
        assertEquals(listOf("Love Pink" to false, "Neon Blue" to true), rows().map { it.binding.nameText.text.toString() to it.binding.applyButton.isEnabled })

        // Without its view (here detached) My Themes leaves the list unobserved, so a new view adds the only observers.
        val myThemes = screen as MyThemeFragment
        // commitNow detaches at once, which destroys the fragment's view while the fragment itself
        // stays.
        navHost.childFragmentManager.beginTransaction().detach(myThemes).commitNow()
        // hasObservers can be false only if every observer was tied to the lifecycle of the view
        // just destroyed.
        assertFalse(myThemes.themeViewModel.themeLiveData.hasObservers())
    }
}
