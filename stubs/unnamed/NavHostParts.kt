// Stand-ins for the navigation internals that MultiTaskFunction's NavHostFragment branches use as
// navigation 2.4+ names them. The 2.3.5 served here keeps that state in private fields: what it
// has is read and written there (PrivateMembers), what it lacks (saved back stacks by id) is kept
// per controller here. Also NavControllerViewModel (package-private there), the deep-link
// constructor, the saved-state providers of the host fragment, and a ViewModelProvider that
// takes the R8 extras argument.
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import java.util.Deque
import java.util.WeakHashMap

/** Reads and writes a private field or calls a private method of a library class. */
object PrivateMembers {
    fun get(owner: Any, type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    fun set(owner: Any, type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }

    fun call(owner: Any, type: Class<*>, name: String, vararg args: Any?): Any? =
        type.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(owner, *args)
}

private val controller = NavController::class.java

val NavController.context: Context get() = PrivateMembers.call(this, controller, "getContext") as Context

var NavController.lifecycleOwner: LifecycleOwner?
    get() = PrivateMembers.get(this, controller, "mLifecycleOwner") as LifecycleOwner?
    set(value) = PrivateMembers.set(this, controller, "mLifecycleOwner", value)

val NavController.lifecycleObserver: LifecycleObserver
    get() = PrivateMembers.get(this, controller, "mLifecycleObserver") as LifecycleObserver

@Suppress("UNCHECKED_CAST")
val NavController.backQueue: Deque<NavBackStackEntry>
    get() = PrivateMembers.get(this, controller, "mBackStack") as Deque<NavBackStackEntry>

var NavController.navigatorStateToRestore: Bundle?
    get() = PrivateMembers.get(this, controller, "mNavigatorStateToRestore") as Bundle?
    set(value) = PrivateMembers.set(this, controller, "mNavigatorStateToRestore", value)

var NavController.backStackToRestore: Array<Parcelable>?
    @Suppress("UNCHECKED_CAST")
    get() = PrivateMembers.get(this, controller, "mBackStackToRestore") as Array<Parcelable>?
    set(value) = PrivateMembers.set(this, controller, "mBackStackToRestore", value)

var NavController.deepLinkHandled: Boolean
    get() = PrivateMembers.get(this, controller, "mDeepLinkHandled") as Boolean
    set(value) = PrivateMembers.set(this, controller, "mDeepLinkHandled", value)

private class SavedStacks {
    val byId = LinkedHashMap<String, ArrayDeque<Parcelable>>()
    val idsByDestination = LinkedHashMap<Int, String?>()
    var viewModel: NavControllerViewModel? = null
}

private val savedStacks = WeakHashMap<NavController, SavedStacks>()

private fun NavController.stacks(): SavedStacks = synchronized(savedStacks) { savedStacks.getOrPut(this) { SavedStacks() } }

/** Saved back stacks by id. */
val NavController.savedBackStacks: MutableMap<String, ArrayDeque<Parcelable>> get() = stacks().byId

/** The saved back stack id of each destination. */
val NavController.backStackMap: MutableMap<Int, String?> get() = stacks().idsByDestination

/** The view model that keeps the back stack entries' view model stores. */
var NavController.viewModel: NavControllerViewModel?
    get() = stacks().viewModel
    set(value) {
        stacks().viewModel = value
    }

/** Keeps a view model store per back stack entry. */
class NavControllerViewModel : ViewModel() {
    val viewModelStores = HashMap<String, ViewModelStore>()

    override fun onCleared() {
        viewModelStores.values.forEach { it.clear() }
        viewModelStores.clear()
    }

    companion object {
        @JvmField
        val FACTORY = object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NavControllerViewModel() as T
        }
    }
}

/** The graph id the host fragment inflates. */
var NavHostFragment.graphId: Int
    get() = PrivateMembers.get(this, NavHostFragment::class.java, "mGraphId") as Int
    set(value) = PrivateMembers.set(this, NavHostFragment::class.java, "mGraphId", value)

/** A deep link for the URI pattern, with the action and MIME type when given. */
fun NavDeepLink(uriPattern: String, action: String?, mimeType: String?): androidx.navigation.NavDeepLink {
    val builder = androidx.navigation.NavDeepLink.Builder.fromUriPattern(uriPattern)
    action?.let { builder.setAction(it) }
    mimeType?.let { builder.setMimeType(it) }
    return builder.build()
}

/**
 * The host fragment's saved-state providers: kind 3 saves the controller's state, kind 4 the
 * fragment's graph id.
 */
class SavedStateLambda(val owner: Any, val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        3 -> (owner as NavController).saveState() ?: Bundle.EMPTY
        else -> Bundle().apply {
            val graphId = (owner as NavHostFragment).graphId
            if (graphId != 0) putInt("android-support-nav:fragment:graphId", graphId)
        }
    }
}
