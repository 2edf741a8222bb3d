/*
 * Writes a remote theme JSON into the remote config's preferences and checks how the repository
 * merges those themes with the bundled list. It also checks that a theme stored by applyTheme is
 * then read from its copied files, while other themes keep their asset paths.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ag.model.Theme
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offered themes: the bundled ones as the remote config changes them, and stored ones first. */
@RunWith(RobolectricTestRunner::class)
class ThemeDataTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun remoteThemesReplaceHideAndFollowTheBundledOnes() {
        RemoteConfig.init(app)
        val remote = """{"themes": [
            {"id": "neon_1", "themeName": "Neon Night", "category": "Neon", "background": "https://example.com/bg.png"},
            {"id": "remote_1", "themeName": "Remote", "category": "Love"}],
            "hiddenThemes": ["love_2"]}"""
        // apply updates the in-memory preferences at once, so the repository built next already
        // reads the remote JSON.
        app.getSharedPreferences("remote_config", 0).edit().putString("theme_remote", remote).apply()
        val repository = ThemeRepository(app)

        val themes = repository.getThemes(AssetLoader.loadThemeRemote(), AssetLoader.loadLocalThemes(app), Theme::class.java)

        // love_2 is hidden by hiddenThemes. neon_1, overridden by its remote entry, moves into the
        // remote part after the bundled themes, followed by remote_1.
        assertEquals(listOf("love_1", "neon_2", "anime_1", "anime_2", "neon_1", "remote_1"), themes.map { it.id })
        assertEquals("Neon Night", repository.getThemeConfig("neon_1")!!.themeName)
    }

    @Test
    fun aStoredThemeIsOpenedFromItsOwnFiles() {
        val repository = ThemeRepository(app)
        val images = "file:///android_asset/images/"
        repository.applyTheme("love_1", "Love Pink", images + "bg_love_pink.png", images + "avatar_love.png", images + "accept_green.png", images + "decline_red.png", "", false)

        val config = repository.getThemeConfig("love_1")!!
        // The stored background is the copied file under files/themes/love_1, not the asset URI it
        // came from.
        assertEquals(File(app.filesDir, "themes/love_1/background.png").absolutePath, config.background)
        // love_2 was never stored, so its config still points at its bundled asset.
        assertEquals("file:///android_asset/images/bg_love_red.png", repository.getThemeConfig("love_2")!!.background)
    }
}
