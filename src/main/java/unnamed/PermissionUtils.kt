package unnamed

import android.view.View
import android.view.ViewGroup

object PermissionUtils {

    /**
     * Looks [id] up below the children of [rootView], never on the root itself, as view binding
     * does; null when no child holds it.
     */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }

    /** Looks [id] up in [rootView] and everything below it. */
    @JvmStatic
    fun <T : View> findView(id: Int, rootView: View): T? = rootView.findViewById(id)
}
