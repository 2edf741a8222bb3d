package unnamed

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** An animation that changes nothing. */
class EmptyAnimation : Animation()

/** Loads each image into its view with the screens' default cache strategy. */
fun RequestManager.loadThemeImages(vararg images: Pair<Any?, ImageView>) =
    images.forEach { (image, view) -> load(image).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).into(view) }

/** Whether a screen's launch event was logged. */
class LaunchTracker {
    var isLogged = false
}

/** Argument keys. */
object RequestKey {
    const val THEME_CONFIG = "themeConfig"
}

/** Lets the transparent parts of a call button show what lies behind it. */
fun View.transparentPoint() = setBackgroundColor(Color.TRANSPARENT)
