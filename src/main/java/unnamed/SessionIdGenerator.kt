/*
 * Holds session state and builds IDs from a random UUID with its hyphens removed, which gives 32
 * lowercase hex characters. sessionIndex starts at -1.
 */
package unnamed

import java.util.Locale
import java.util.UUID

class SessionIdGenerator {

    val timeProvider: TimeProvider = WallClock

    val uuidGenerator: () -> UUID = UuidFunctions.randomUuid

    val sessionId: String = generateSessionId()

    var sessionIndex: Int = -1

    var currentSession: SessionDetails? = null

    fun generateSessionId(): String {
        return uuidGenerator().toString().replace("-", "").lowercase(Locale.ROOT)
    }
}
