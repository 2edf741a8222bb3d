/*
 * Robolectric tests that follow the app's start flow screen by screen, from the launcher intent
 * through splash, the two language screens, language apply, onboarding, the optional welcome
 * screens and permission, to MainActivity. Robolectric does not start the next activity on its
 * own. Each step reads the intent the previous screen started, checks its class, then builds that
 * activity with the same intent and acts on it. Tests choose branches by seeding stored values
 * before launch: LanguagePrefs, PremiumChecker's launch count, and remote keys written to
 * RemoteConfig.prefs(). Two tests draw views into bitmaps or send raw touches to check what is
 * drawn and which view takes a tap.
 */
package com.ag.calltheme4

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ag.calltheme4.databinding.ActivityLanguageApplyBinding
import com.ag.calltheme4.databinding.ActivityLanguageBinding
import com.ag.calltheme4.databinding.ActivityMainBinding
import com.ag.calltheme4.databinding.ActivityOnboardingBinding
import com.ag.calltheme4.databinding.ActivityPermissionBinding
import com.ag.calltheme4.databinding.ActivityWelcomeBinding
import com.ag.calltheme4.ui.language.LanguageActivity
import com.ag.calltheme4.ui.language.LanguageApplyActivity
import com.ag.calltheme4.ui.language.Lfo1Activity
import com.ag.calltheme4.ui.language.Lfo2Activity
import com.ag.calltheme4.ui.onboarding.OnboardingActivity
import com.ag.calltheme4.ui.permission.Permission1Activity
import com.ag.calltheme4.ui.splash.SplashActivity
import com.ag.calltheme4.ui.welcome.Welcome1Activity
import com.ag.calltheme4.ui.welcome.Welcome2Activity
import com.ag.model.ThemeConfig
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.LanguagePrefs
import unnamed.PremiumChecker
import unnamed.RemoteConfig

/** The app as Android starts it: launcher, splash, language, onboarding, welcome, permission, main. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ThemeApplication::class)
class StartFlowTest {

    /**
     * Typed as ThemeApplication so it serves both as the context and as the application whose
     * started activities Robolectric records.
     */
    private val app = ApplicationProvider.getApplicationContext<ThemeApplication>()

    @After
    fun stop() {
        // Stops the global Koin context so the next test's application can start it again.
        stopKoin()
    }

    /**
     * By default the intent names cls directly; the flow helpers instead pass the intent the
     * previous screen started, so that any extras it carries reach the new activity.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The activity the app started last, checked to be [cls]. */
    private fun started(cls: Class<*>): Intent {
        // Takes one recorded started-activity intent off Robolectric's record, so each call uses
        // up one start; if none is left, the intent is null and the next assertion fails.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /**
     * Builds SplashActivity from the package's launch intent, as the launcher would; the !! fails
     * the test if the manifest declares no launcher entry.
     */
    private fun launch() = open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun remote(key: String, value: Any) {
        // Booleans are stored as booleans and any other value as its string form, so 3 becomes
        // "3". commit() writes at once, so the value is in place before the next screen reads it.
        RemoteConfig.prefs().edit().apply { if (value is Boolean) putBoolean(key, value) else putString(key, "$value") }.commit()
    }

    /** Taps the row of [code] on a language screen. */
    private fun pick(activity: LanguageActivity, code: String) {
        // Both Lfo1Activity and Lfo2Activity pass through here as LanguageActivity, and their
        // binding is cast to the shared language layout.
        val list = (activity.binding as ActivityLanguageBinding).rcvLanguage
        list.measure(0, 0)
        // Measures and lays out the list so its rows are bound; 5000 pixels is tall enough to
        // include the row being looked for.
        list.layout(0, 0, 1080, 5000)
        val row = activity.adapter.currentList.indexOfFirst { it.languageCode == code }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** From the launcher to the second language screen, [code] picked on the first. */
    private fun languageScreens(code: String): Lfo2Activity {
        launch()
        // The launch must have started Lfo1Activity; a language is picked there and the screen is
        // expected to move on to Lfo2Activity by itself.
        pick(open(Lfo1Activity::class.java, started(Lfo1Activity::class.java)), code)
        return open(Lfo2Activity::class.java, started(Lfo2Activity::class.java))
    }

    /** Language chosen on the two language screens, applied, then onboarding. */
    private fun chooseLanguage(code: String): LanguageApplyActivity {
        val lfo2 = languageScreens(code)
        (lfo2.binding as ActivityLanguageBinding).imgDone.performClick()
        val apply = open(LanguageApplyActivity::class.java, started(LanguageApplyActivity::class.java))
        // The apply screen shows the pick for two seconds before it moves on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return apply
    }

    /** Goes through the onboarding pages and taps on from the last one. */
    private fun finishOnboarding() {
        val binding = open(OnboardingActivity::class.java, started(OnboardingActivity::class.java)).binding as ActivityOnboardingBinding
        // One tap per page, so the last tap leaves the last page; for example, three pages take
        // three taps.
        repeat(binding.viewPager.adapter!!.itemCount) { binding.tvNext.performClick() }
    }

    @Test
    fun theDefaultThemeIsWrittenOnTheFirstStart() {
        launch()
        val dir = File(app.filesDir, "themes/default")
        val config = Gson().fromJson(File(dir, "config.json").readText(), ThemeConfig::class.java)
        assertEquals("default", config.id)
        for (path in listOf(config.background, config.avatar, config.acceptIcon, config.declineIcon)) {
            // Each asset must be non-empty and sit in the theme's own folder; the path is used as
            // the failure message.
            assertTrue(path, File(path).length() > 0)
            assertEquals(dir, File(path).parentFile)
        }
    }

    @Test
    fun pickingALanguageAndPressingDoneAppliesItAndGoesOnToOnboarding() {
        chooseLanguage("fr")
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", app.resources.configuration.locales[0].language)
        assertEquals("fr", PremiumChecker(app).languageCode)
        // Besides applying the pick, the apply screen must go on to onboarding.
        started(OnboardingActivity::class.java)
    }

    @Test
    fun onboardingLeadsToThePermissionScreenAndThenToMain() {
        chooseLanguage("en")
        finishOnboarding()
        val permission = open(Permission1Activity::class.java, started(Permission1Activity::class.java))
        val binding = permission.binding as ActivityPermissionBinding
        // Without the phone role the app opens the system settings and stays.
        binding.continueText.performClick()
        // Reading the intent removes it from the record, so the next started() sees only what the
        // second tap starts.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Robolectric's RoleManager shadow now reports the dialer role as held, which lets the
        // second tap go on to MainActivity.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        binding.continueText.performClick()
        started(MainActivity::class.java)
        assertTrue(PremiumChecker(app).isSetupCompleted())
    }

    @Test
    fun tappingThePickedLanguageAgainOnTheSecondScreenKeepsItPicked() {
        val lfo2 = languageScreens("fr")
        pick(lfo2, "fr")
        assertEquals(listOf("fr"), lfo2.adapter.currentList.filter { it.selected }.map { it.languageCode })
    }

    /** The indicator's dots as drawn, left to right: true for the lit one. */
    private fun dots(indicator: View): List<Boolean> {
        // The bitmap matches the indicator's laid-out size, and the dots are read from a single
        // pixel row at half its height.
        val bitmap = Bitmap.createBitmap(indicator.width, indicator.height, Bitmap.Config.ARGB_8888)
        indicator.draw(Canvas(bitmap))
        val row = (0 until bitmap.width).map { bitmap.getPixel(it, bitmap.height / 2) }
        // A dot runs from a non-transparent pixel after a transparent one to the last
        // non-transparent pixel before a transparent one. For the row 0,0,5,5,5,0,7,7 the starts
        // are 2 and 6 and the ends are 4 and 7.
        val starts = row.indices.filter { row[it] != 0 && (it == 0 || row[it - 1] == 0) }
        val ends = row.indices.filter { row[it] != 0 && (it == row.lastIndex || row[it + 1] == 0) }
        // Only the midpoint of each run is compared with the active colour, which keeps softened
        // dot edges from deciding; in the example the midpoints are 3 and 6.
        return starts.zip(ends) { a, b -> row[(a + b) / 2] == app.getColor(R.color.color_indicator_active) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onboardingShowsOneDotPerPageAndNextMovesTheLitDot() {
        val binding = open(OnboardingActivity::class.java).binding as ActivityOnboardingBinding
        val pages = binding.viewPager.adapter!!.itemCount
        for (page in 0 until pages) {
            assertEquals(page, binding.viewPager.currentItem)
            // On page 1 of 3, for example, the expected dots are false, true, false.
            assertEquals(List(pages) { it == page }, dots(binding.indicatorView))
            (if (binding.tvNext.visibility == View.VISIBLE) binding.tvNext else binding.buttonNext).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun tappingThePermissionSwitchTapsItsRowAndLeavesTheSwitchOff() {
        val activity = open(Permission1Activity::class.java)
        val switch = (activity.binding as ActivityPermissionBinding).permissionSwitch
        // The tap goes to the switch's centre in window coordinates, through the decor view, so
        // that Android's own touch dispatch decides which view takes it.
        val at = IntArray(2).also { switch.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + switch.width / 2f, at[1] + switch.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The tap must reach the row's action, which opens the system settings, and must leave the
        // switch unchecked.
        assertFalse(switch.isChecked)
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun withTheWelcomeFlowOnboardingLeadsThroughWelcomeToPermission() {
        // With this remote key set, onboarding is expected to go on to Welcome1Activity instead of
        // the permission screen.
        remote("welcome_flow", true)
        chooseLanguage("en")
        finishOnboarding()
        val welcome1 = open(Welcome1Activity::class.java, started(Welcome1Activity::class.java))
        val list = (welcome1.binding as ActivityWelcomeBinding).recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // Tapping the item at adapter position 1 on the first welcome screen is what starts
        // Welcome2Activity.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val welcome2 = open(Welcome2Activity::class.java, started(Welcome2Activity::class.java))
        (welcome2.binding as ActivityWelcomeBinding).continueText.performClick()
        started(Permission1Activity::class.java)
    }

    @Test
    fun aLaterLaunchGoesStraightToMain() {
        // With a language already stored, the splash is expected to skip the language and
        // onboarding screens.
        LanguagePrefs.setLanguage(app, "en")
        launch()
        started(MainActivity::class.java)
    }

    @Test
    fun aLaterLaunchShowsTheStoredLanguage() {
        LanguagePrefs.setLanguage(app, "de")
        launch()
        val main = open(MainActivity::class.java, started(MainActivity::class.java)).binding as ActivityMainBinding
        // The German title shows that the stored language was applied to the resources
        // MainActivity loads.
        assertEquals("Einstellungen", main.bottomNavigationView.menu.findItem(R.id.settingsFragment).title)
    }

    @Test
    fun aLaterLaunchInTheLanguageListShowsTheLanguageScreenAgainAndAppliesTheNewPick() {
        LanguagePrefs.setLanguage(app, "fr")
        PremiumChecker(app).launchCount = 2
        // With this stored language, launch count and remote value, the splash is expected to show
        // the language screens again, as chooseLanguage requires.
        remote("language_open_times", 3)
        val apply = chooseLanguage("de").binding as ActivityLanguageApplyBinding
        // The apply screen already shows its text in German, the new pick, and not in the stored
        // French.
        assertEquals("Sprache wird angewendet…", apply.tvApplying.text)
    }
}
