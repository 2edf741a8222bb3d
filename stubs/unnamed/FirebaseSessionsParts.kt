// Stand-in for Firebase sessions internals (the session event, its JSON encoder and GDT logger,
// the clock and UUID source of the session generator, the app-set-id fetch callback's owner)
// that SessionEventEncoder and SessionIdGenerator in `unnamed` use under other names.
package unnamed

import com.google.android.gms.appset.AppSetIdInfo
import java.util.UUID
import org.json.JSONObject


/** Sends session events through the data transport. */
class SessionEventLogger

data class SessionEventData(val eventType: String, val sessionId: String, val sessionIndex: Int)

object SessionEventCodec {
    fun interface Encoder {
        fun encode(event: SessionEventData): String
    }

    @JvmField
    val ENCODER = Encoder { event ->
        JSONObject()
            .put("event_type", event.eventType)
            .put("session_id", event.sessionId)
            .put("session_index", event.sessionIndex)
            .toString()
    }
}

/** Holds the app set id once Play services has delivered it. */
class AppSetIdFetcher {
    var appSetId: String? = null
    var scope: Int = 0

    companion object {
        @JvmStatic
        fun onAppSetIdReceived(fetcher: AppSetIdFetcher, info: AppSetIdInfo) {
            fetcher.appSetId = info.id
            fetcher.scope = info.scope
        }
    }
}

/** Value that a task continuation completes with. */
class ContinuationResult

/** Value of the task that a continuation follows. */
class ContinuationInput

interface TimeProvider {
    fun currentTimeUs(): Long
}

object WallClock : TimeProvider {
    override fun currentTimeUs(): Long = System.currentTimeMillis() * 1000
}

object UuidFunctions {
    @JvmField
    val randomUuid: () -> UUID = UUID::randomUUID
}

/** The session that a listener is told about. */
class SessionDetails(val sessionId: String, val sessionIndex: Int)
