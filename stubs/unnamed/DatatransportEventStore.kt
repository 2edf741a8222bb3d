// Stand-in for Firebase datatransport runtime internals (SQLiteEventStore and its Function, and
// its dropped-event counts) as LogEventTask in `unnamed` uses them.
package unnamed

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.time.Clock

/** A step run against the store's database or one of its cursors. */
fun interface DbFunction {
    fun apply(obj: Any?): Any?
}

data class DroppedEventEntry(val source: String, val count: Int, val reason: LogEventDropped.Reason)

/** Keeps the counts of dropped events per source and reason until the next metrics upload. */
class EventStore(@JvmField val clock: Clock = Clock { System.currentTimeMillis() }) {
    val droppedCounts = LinkedHashMap<Pair<String, LogEventDropped.Reason>, Int>()

    fun recordDroppedEvent(entry: DroppedEventEntry) {
        val key = entry.source to entry.reason
        droppedCounts[key] = (droppedCounts[key] ?: 0) + entry.count
    }
}
