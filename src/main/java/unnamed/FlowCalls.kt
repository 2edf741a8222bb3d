/*
 * Exposes Flow's onEach and launchIn, and a LifecycleOwner's lifecycleScope, as static methods for
 * Java callers.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** kotlinx.coroutines' Flow onEach and launchIn. */
object FlowCalls {
    @JvmStatic
    fun <T> onEachItem(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    /**
     * onEach alone runs nothing; collection starts here and lasts until the scope is cancelled or
     * the flow ends.
     */
    @JvmStatic
    fun <T> launchWithin(flow: Flow<T>, scope: CoroutineScope) = flow.launchIn(scope)
}

/** The lifecycle scope of a lifecycle owner. */
object LifecycleScopes {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
