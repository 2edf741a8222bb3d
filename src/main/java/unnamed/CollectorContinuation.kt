package unnamed

/**
 * Passes collector straight to the delegate and returns whatever collectWith returns.
 */
suspend fun CollectorContinuation(state: CollectorHost, collector: ValueCollector): Any? {
    return state.delegate.collectWith(collector)
}
