// Stand-in for the androidx.emoji2 initializer internals that R8 merged into ReminderNotifier:
// the metadata loader and its callback (EmojiCompat.MetadataRepoLoader / MetadataRepoLoaderCallback),
// the background load runnable and thread factory, and the task-executor factory types.
package unnamed

import android.content.Context
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor

/** Loads the emoji metadata and reports to [MetadataRepoLoaderCallback]. */
interface MetadataRepoLoader {
    fun initialize(callback: MetadataRepoLoaderCallback)
}

/** Makes the executor that runs a manager's tasks. */
interface TaskExecutorFactory {
    fun createTaskExecutor(manager: TaskManager): TaskExecutor
}

/** Hears whether the emoji metadata loaded. */
abstract class MetadataRepoLoaderCallback {
    abstract fun onLoaded()
    abstract fun onFailed(throwable: Throwable?)
}

/** The background load of [loader]: no emoji font provider is present, so it reports a failure. */
class BackgroundLoadRunnable(val loader: MetadataRepoLoader, val callback: MetadataRepoLoaderCallback, val executor: ThreadPoolExecutor, val kind: Int) : Runnable {
    override fun run() {
        try {
            callback.onFailed(IllegalStateException("No emoji font provider"))
        } finally {
            executor.shutdown()
        }
    }
}

/** Names each thread it makes [name]. */
class SingleNameThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name)
}

/** The manager whose tasks an executor runs. */
open class TaskManager

/** A task executor. */
interface TaskExecutor

/** The task executor made for [context]. */
class ContextTaskExecutor(val context: Context, val kind: Int) : TaskExecutor
