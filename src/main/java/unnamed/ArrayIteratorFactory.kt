package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine start and the splash-launched flag. */
object ArrayIteratorFactory {

    /** Set once the splash screen has started in this process. */
    @Volatile
    var splashLaunched = false
        private set

    @JvmStatic
    fun setSplashLaunched(launched: Boolean) {
        splashLaunched = launched
    }

    /** Launches [block] in [scope] (kotlinx.coroutines launch with its default start). */
    @JvmStatic
    fun K(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
