/*
 * A coroutine that wakes a thread parked while it runs: afterCompletion unparks that thread,
 * except when completion happens on that same thread, which is not parked then.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

class BlockingEventLoop(
    context: CoroutineContext,
    val blockedThread: Thread,
    val owner: EventLoopHandle,
) : AbstractCoroutine<Unit>(context, true, true) {

    override fun afterCompletion(state: Any?) {
        val currentThread = Thread.currentThread()

        // Wake the blocked thread unless completion happens on it
        if (currentThread != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }
}
