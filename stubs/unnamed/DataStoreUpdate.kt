// Stand-ins for DataStore's internal update message and for the kotlinx.coroutines JobSupport
// internals that R8 inlined into its cancel handler (completing the message's CompletableDeferred
// with an exception).
package unnamed

import kotlinx.coroutines.CompletableDeferred

interface DataStoreMessage<T>

class UpdateDataMessage<T>(val ack: UpdateStorage<T>) : DataStoreMessage<T>

/** The pending result of an update. */
class UpdateStorage<T>(val deferred: CompletableDeferred<T>) {
    fun current(): Any? = if (deferred.isCompleted) UpdateStates.ALREADY_COMPLETING else deferred

    /** Completes the result with [update]'s cause if it is still in [state]. */
    fun tryUpdate(state: Any?, update: Update): Any? =
        if (state === deferred && deferred.completeExceptionally(update.cause)) update else UpdateStates.ALREADY_COMPLETING
}

class Update(val handled: Boolean, val cause: Throwable)

object UpdateStates {
    val ALREADY_COMPLETING = Any()
    val COMPLETING_WAITING = Any()
    val RETRY = Any()
}
