package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** kotlinx.coroutines' async and launch, as the splash screen starts its tasks. */
object CoroutineLaunchers {
    @JvmStatic
    fun startAsync(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) = scope.async { block(this) }

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }
}

/** The process lifecycle (ProcessLifecycleOwner). */
object ProcessLifecycleHolder {
    @JvmStatic
    val instance get() = ProcessLifecycleOwner.get()
}
