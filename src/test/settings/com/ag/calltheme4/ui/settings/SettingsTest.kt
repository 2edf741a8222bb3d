/*
 * Robolectric tests for the settings tab of MainActivity. Each test builds the activity, navigates
 * its NavHostFragment to the settings destination and runs the main looper. It then reaches the
 * fragment on screen through primaryNavigationFragment and acts on its binding. The first test
 * checks that the flash and vibration rows change both the switches and the values read back
 * through PremiumChecker and AppSettings. The second picks French in the language list and checks
 * the stored code, the default Locale and the resource configuration; tearDown puts the locale
 * back to English.
 */
package com.ag.calltheme4.ui.settings

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ag.calltheme4.MainActivity
import com.ag.calltheme4.ThemeApplication
import com.ag.calltheme4.ui.settings.language.LanguageSettingsFragment
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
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
import unnamed.AppSettings
import unnamed.PremiumChecker
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = ThemeApplication::class)
class SettingsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // Koin's context is global and outlives each test's application, so it is stopped here
        // before the next test builds a new one.
        stopKoin()
        // The language test switches the JVM default locale to French; without this reset, later
        // tests would start in French.
        Locale.setDefault(Locale.ENGLISH)
    }

    /** The main screen on its settings tab. */
    private fun openSettings(): MainActivity {
        // setup() takes the activity through create, start and resume, so its NavHostFragment is
        // already attached.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // navigate() only queues the fragment transaction; idle() runs it so that current() sees
        // the settings fragment.
        navHost(activity).navController.navigate(R.id.settingsFragment)
        idle()
        return activity
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment

    /**
     * The fragment NavHostFragment is showing now; the !! fails the test if no destination is
     * shown.
     */
    private fun current(activity: MainActivity) = navHost(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs every task queued on Robolectric's main looper, such as posted fragment transactions
     * and click follow-ups.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun flashAndVibrationTogglesAreStoredWhereThePreviewAndTheCallReadThem() {
        val activity = openSettings()
        val settings = current(activity) as SettingsFragment
        // On a fresh install the flash switch starts checked.
        assertTrue(settings.binding.switchFlash.isChecked)

        // The test taps the rows, not the switches: a row tap must toggle its switch and store the
        // new value.
        settings.binding.llFlash.performClick()
        settings.binding.llVibrate.performClick()

        assertFalse(settings.binding.switchFlash.isChecked)
        assertFalse(settings.binding.switchVibrate.isChecked)
        // The preview reads PremiumChecker(activity), the call service AppSettings().
        assertFalse(PremiumChecker(activity).isFlashEnabled())
        assertFalse(AppSettings().isVibrationEnabled())

        // A second tap on the flash row turns flash back on, while vibration stays off as seen
        // through PremiumChecker.
        settings.binding.llFlash.performClick()
        assertTrue(PremiumChecker(activity).isFlashEnabled())
        assertFalse(PremiumChecker(activity).isVibrationEnabled())

        // A new settings screen shows what is stored.
        navHost(activity).navController.navigate(R.id.settingsFragment)
        // Navigating to the same destination again creates a new SettingsFragment, so its switches
        // come from storage: flash on, vibration off.
        idle()
        val again = current(activity) as SettingsFragment
        assertTrue(again.binding.switchFlash.isChecked)
        assertFalse(again.binding.switchVibrate.isChecked)
    }

    @Test
    fun pickingALanguageInSettingsStoresAndAppliesIt() {
        val activity = openSettings()
        (current(activity) as SettingsFragment).binding.llLanguage.performClick()
        idle()
        val languages = current(activity) as LanguageSettingsFragment
        val list: RecyclerView = languages.binding.recyclerView
        // A RecyclerView has no rows until it is measured and laid out; the 1080 by 4000 box is
        // tall enough to bind the French row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // The index is -1 if no item has code "fr", and then the !! on the next line fails the
        // test.
        val french = languages.adapter.currentList.indexOfFirst { it.languageCode == "fr" }
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        assertTrue(languages.adapter.currentList[french].isSelected)
        // Picking one language clears any other pick, so exactly one row is selected.
        assertEquals(1, languages.adapter.currentList.count { it.isSelected })
        // A second tap on the picked language keeps it picked.
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        assertTrue(languages.adapter.currentList[french].isSelected)

        // Done stores and applies the pick, and the following idle() lets any posted work finish
        // before the checks.
        languages.binding.doneButton.performClick()
        idle()

        // The pick must land in all three places: the stored code, the JVM default locale and the
        // application's resource configuration.
        assertEquals("fr", PremiumChecker(app).languageCode)
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", app.resources.configuration.locales[0].language)
    }
}
