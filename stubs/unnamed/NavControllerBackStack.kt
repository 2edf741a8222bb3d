// Stand-in for NavController's private addEntryToBackStack (navigation 2.4 and later; the 2.3.5
// served here keeps its back stack private): navigates to the destination with the arguments,
// which puts its entry on the back stack.
package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

fun NavController.addToBackStack(
    destination: NavDestination,
    args: Bundle?,
    entry: NavBackStackEntry,
    restoredEntries: List<NavBackStackEntry>,
) {
    navigate(destination.id, args)
}
