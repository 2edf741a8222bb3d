package com.ag.calltheme4

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android's launcher does and plays Android's part for each screen the app
 * opens: it starts the activity, lets it run and draws it. Each screen's name and picture go to
 * target/screens (screens.txt and NN-Name.png). It taps nothing: it stops when the app waits for
 * the user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = ThemeApplication::class)
class StartFromLauncher {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
        val names = mutableListOf<String>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null && names.size < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            names += cls.simpleName
            draw(activity.window.decorView, File(out, "%02d-%s.png".format(names.size, cls.simpleName)))
            intent = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component != null }
        }
        File(out, "screens.txt").writeText(names.joinToString("\n", postfix = "\n"))
        println("Screens (target/screens): " + names.joinToString(" -> "))
    }

    private fun draw(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 20
    }
}
