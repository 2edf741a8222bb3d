package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * Shows a preloaded full-screen native ad over a screen: type 4 in the full-screen onboarding
 * layout, other types in its second layout. With no ad waiting nothing is shown.
 */
object ScreenRouter {

    @JvmStatic
    fun showScreen(activity: Activity, type: Int) = show(activity, type, android.R.style.Theme_Material_Light_NoActionBar)

    @JvmStatic
    fun showFullScreen(activity: Activity, type: Int) = show(activity, type, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)

    private fun show(activity: Activity, type: Int, theme: Int) {
        val layoutId = if (type == 4) R.layout.layout_native_full_screen_onb else R.layout.layout_native_full_screen_onb_2
        val ad = AdLoaderRegistry.instance.entry(NativeAdLoader.ids, layoutId).latestAd() ?: return
        val container = FrameLayout(activity)
        NativeAdManager(activity as? ComponentActivity).apply {
            this.layoutId = layoutId
            autoLoad = false
            attachContainer(container)
            setState(AdLoaded(ad))
        }
        Dialog(activity, theme).apply { setContentView(container) }.show()
    }
}
