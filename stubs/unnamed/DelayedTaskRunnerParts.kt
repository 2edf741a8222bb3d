// Stand-ins for the Firebase datatransport runtime internals that the multi-role
// DelayedTaskRunner (Uploader's upload task, R8-merged) uses: the uploader and its transport
// context, the SQLite store's critical section, lock timeout and monotonic clock, the work
// scheduler, the synchronization error, and the two R8-merged lambdas it makes (the store
// clean-up step and the lock-timeout handler). The store works on an in-memory SQLite database.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import com.google.android.datatransport.runtime.time.Clock

/** The backend (and its extras) that events are uploaded to. */
data class UploadContext(val backendName: String, val extras: ByteArray? = null)

class SyncException(message: String, cause: Throwable?) : RuntimeException(message, cause)

/** Schedules an upload attempt for a backend. */
fun interface JobUploadScheduler {
    fun schedule(context: UploadContext, attemptNumber: Int, force: Boolean)
}

class StoreConfig(val lockTimeoutMs: Long)

/** The event store's database, with a critical section that runs in one transaction. */
class SqlEventStore(
    @JvmField val clock: Clock,
    @JvmField val config: StoreConfig,
    private val database: SQLiteDatabase = SQLiteDatabase.create(null),
) {
    fun getDatabase(): SQLiteDatabase = database

    /** Runs [section] in a transaction; SyncException when the database stays locked. */
    fun runGuarded(section: StoreStep): Any? {
        val start = clock.getTime()
        while (true) {
            try {
                database.beginTransaction()
                break
            } catch (e: SQLiteDatabaseLockedException) {
                if (clock.getTime() >= start + config.lockTimeoutMs) LockTimeoutHandler(8).apply(e)
                Thread.sleep(50L)
            }
        }
        try {
            return section.execute().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }
}

/**
 * A step run in the store's critical section; kind 15 cleans up the store's expired events. The
 * stand-in EventStore keeps only dropped-event counts, so there is nothing to remove.
 */
class StoreStep(private val store: EventStore, val kind: Int) {
    fun execute(): Any? = null
}

/** Turns a lock that did not come free into a SyncException. */
class LockTimeoutHandler(val kind: Int) {
    fun apply(e: Throwable): Nothing = throw SyncException("Timed out while trying to acquire the lock.", e)
}

/** Uploads the events of one backend, or reschedules when it cannot. */
class EventUploader(
    val context: Context,
    val eventStore: EventStore,
    val scheduler: JobUploadScheduler,
    val criticalSection: SqlEventStore,
    private val upload: (UploadContext, Int) -> Unit,
) {
    fun uploadEvents(uploadContext: UploadContext, attemptNumber: Int) = upload(uploadContext, attemptNumber)
}
