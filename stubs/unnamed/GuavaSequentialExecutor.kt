// Stand-in for Guava's package-private SequentialExecutor (com.google.common.util.concurrent):
// the queue and worker state that SequentialExecutorWorker in `unnamed` drains.
package unnamed

import java.util.ArrayDeque
import java.util.logging.Logger

/** Runs queued tasks one at a time; the worker reads and sets this state under the queue's lock. */
class SerialTaskExecutor {
    @JvmField
    val queue: ArrayDeque<Runnable> = ArrayDeque()

    /** One of 1 = IDLE, 2 = QUEUING, 3 = QUEUED, 4 = RUNNING. */
    @JvmField
    var workerRunningState: Int = 1

    @JvmField
    var workerRunCount: Long = 0

    companion object {
        @JvmField
        val log: Logger = Logger.getLogger(SerialTaskExecutor::class.java.name)
    }
}

object WorkerStates {
    @JvmStatic
    fun toName(state: Int): String = when (state) {
        1 -> "IDLE"
        2 -> "QUEUING"
        3 -> "QUEUED"
        4 -> "RUNNING"
        else -> state.toString()
    }
}
