package unnamed

/**
 * The ring effects (torch blinking, vibration) that are running. Each effect registers itself
 * with the action that stops it when it starts and leaves when it stops, so that [stopAll] can
 * end whatever still runs when a call is removed.
 */
object RingEffects {

    private val running = LinkedHashMap<Any, () -> Unit>()

    @Synchronized
    fun started(effect: Any, stop: () -> Unit) {
        running[effect] = stop
    }

    @Synchronized
    fun stopped(effect: Any) {
        running.remove(effect)
    }

    @Synchronized
    fun isRunning(effect: Any): Boolean = running.containsKey(effect)

    /** Stops every running effect. */
    fun stopAll() {
        val stops = synchronized(this) { running.values.toList().also { running.clear() } }
        stops.forEach { it() }
    }
}
