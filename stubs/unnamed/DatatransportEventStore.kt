// Stand-in for Firebase datatransport runtime internals (SQLiteEventStore and its Function,
// time.Clock, LogEventDropped.Reason) as LogEventTask in `unnamed` names them.
package unnamed

/** A step run against the store's database or one of its cursors. */
fun interface DbFunction {
    fun apply(obj: Any?): Any?
}

fun interface TimeSource {
    fun getTime(): Long
}

enum class DropReason { MESSAGE_TOO_OLD, MAX_RETRIES_REACHED }

data class DroppedEventEntry(val source: String, val count: Int, val reason: DropReason)

/** Keeps the counts of dropped events per source and reason until the next metrics upload. */
class EventStore(@JvmField val clock: TimeSource = TimeSource { System.currentTimeMillis() }) {
    val droppedCounts = LinkedHashMap<Pair<String, DropReason>, Int>()

    fun recordDroppedEvent(entry: DroppedEventEntry) {
        val key = entry.source to entry.reason
        droppedCounts[key] = (droppedCounts[key] ?: 0) + entry.count
    }
}
