package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry as ViewEntry
import androidx.navigation.NavController as NavigationController
import androidx.navigation.NavDestination as NavigationDestination
import kotlin.jvm.internal.Ref.BooleanRef as BooleanHolder
import kotlin.jvm.internal.Lambda

/**
 * Marks that the navigation happened and adds the navigated entry for [destination] to the back stack.
 */
class NavigateAction(
    private val state: BooleanHolder,
    private val navController: NavigationController,
    private val destination: NavigationDestination,
    private val args: Bundle?
) : Lambda<Unit>(1), (ViewEntry) -> Unit {
    override fun invoke(entry: ViewEntry) {
        // The flag is set before the entry is added, so it reads true even if adding to the back
        // stack throws.
        state.element = true
        navController.addToBackStack(
            destination, args, entry,
            emptyList()
        )
    }
}
