/*
 * Names threads from the default thread factory as name-th-N, where N counts up from 1 for each
 * factory instance; other thread settings stay as the default factory sets them.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Factory for [java.util.concurrent.Executor] to instantiate threads with specific [name].
 */
class NamedThreadFactory(val name: String) : ThreadFactory {
    private val threadFactory: ThreadFactory = Executors.defaultThreadFactory()
    private val threadNumber = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        val thread = threadFactory.newThread(r)
        thread.name = name + "-th-" + threadNumber.incrementAndGet()
        return thread
    }
}
