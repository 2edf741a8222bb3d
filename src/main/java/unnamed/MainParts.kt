package unnamed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.NavigationUI
import com.ag.calltheme4.MainActivity
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

// NavigationUI's bottom-bar setup, written out for MainActivity.

/** A bottom-bar tap opens the tab's destination (kind 3: NavigationUI's item listener). */
class BottomBarItemListener(private val controller: NavController, private val kind: Int) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean = NavigationUI.onNavDestinationSelected(item, controller)
}

/** Checks the bottom-bar tab of each destination reached, while the bar exists. */
class BottomBarCheckListener(private val barReference: WeakReference<NavigationBarView>, private val controller: NavController) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val bar = barReference.get() ?: return controller.removeOnDestinationChangedListener(this)
        val ids = generateSequence(destination) { it.parent }.map { it.id }.toSet()
        for (i in 0 until bar.menu.size()) {
            val item = bar.menu.getItem(i)
            if (item.itemId in ids) item.isChecked = true
        }
    }
}

/** Shows the bottom bar on the tabs' own destinations only, not on the screens opened from them. */
class DestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val bar = activity.binding.bottomNavigationView
        val isTab = bar.menu.findItem(destination.id) != null
        bar.isVisible = isTab
        activity.binding.line.isVisible = isTab
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** App-wide events for the main screen: whether ads may show now. */
object AppEvents {
    @JvmField
    val liveData = MutableLiveData<Boolean>()
}

/** Kind 1: hands each value to [callback]. */
class ObserverAdapter<T>(private val kind: Int, private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = callback(value)
}

/**
 * The main screen's handlers, by kind: 1 learns whether the update flow started, 2 takes an
 * [AppEvents] value, dropping the banner when ads may not show.
 */
class MainActivityCallbacks(private val activity: MainActivity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (kind == 1) {
            activity.isUpdating = value
            return
        }
        activity.adsEnabled = value
        if (!value) {
            activity.destroyBannerAd()
            activity.binding.flBannerAd.gone()
        }
    }
}

/** Receives the results of the permission requests that the main screen makes. */
interface PermissionHelper {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
