package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Lambda

/**
 * Marks that the navigation happened and adds the navigated entry for [destination] to the back stack.
 */
class NavigateAction(
    private val state: Ref.BooleanRef,
    private val navController: NavController,
    private val destination: NavDestination,
    private val args: Bundle?
) : Lambda<Unit>(1), (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        // The flag is set before the entry is added, so it reads true even if adding to the back
        // stack throws.
        state.element = true
        navController.addToBackStack(
            destination, args, entry,
            emptyList()
        )
    }
}
