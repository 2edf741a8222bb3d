// Stand-ins for the Firebase datatransport runtime internals that the multi-role
// DelayedTaskRunner (Uploader's upload task, R8-merged) uses: the uploader, the SQLite store as a
// SynchronizationGuard with its lock timeout, and the two R8-merged lambdas it makes (the store
// clean-up step and the lock-timeout handler). The store works on an in-memory SQLite database.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.time.Clock

class StoreConfig(val lockTimeoutMs: Long)

/** The event store's database, with a critical section that runs in one transaction. */
class SqlEventStore(
    @JvmField val clock: Clock,
    @JvmField val config: StoreConfig,
    private val database: SQLiteDatabase = SQLiteDatabase.create(null),
) : SynchronizationGuard {
    fun getDatabase(): SQLiteDatabase = database

    /** Runs [section] in a transaction; SynchronizationException when the database stays locked. */
    override fun <T> runCriticalSection(section: SynchronizationGuard.CriticalSection<T>): T {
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
class StoreStep(private val store: EventStore, val kind: Int) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? = null
}

/** Turns a lock that did not come free into a SynchronizationException. */
class LockTimeoutHandler(val kind: Int) {
    fun apply(e: Throwable): Nothing = throw SynchronizationException("Timed out while trying to acquire the lock.", e)
}

/** Uploads the events of one backend, or reschedules when it cannot. */
class EventUploader(
    val context: Context,
    val eventStore: EventStore,
    val scheduler: WorkScheduler,
    val criticalSection: SqlEventStore,
    private val upload: (TransportContext, Int) -> Unit,
) {
    fun uploadEvents(uploadContext: TransportContext, attemptNumber: Int) = upload(uploadContext, attemptNumber)
}
