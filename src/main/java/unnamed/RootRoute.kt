/*
 * Equality and hash rest only on the fixed route string, so all RootRoute instances are equal.
 */
package unnamed

public class RootRoute {
    val route: String = "_root_"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootRoute) return false
        return route == other.route
    }
    override fun hashCode(): Int = route.hashCode()
    override fun toString(): String = route
}
