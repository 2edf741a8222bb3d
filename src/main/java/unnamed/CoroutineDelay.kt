package unnamed

import kotlinx.coroutines.delay

/** The app's suspend pause, used before a list is redrawn. */
object CoroutineDelay {
    suspend fun delayFor(millis: Long) = delay(millis)
}
