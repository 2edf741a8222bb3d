package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes collector straight to the delegate and returns whatever collect returns.
 */
suspend fun CollectorContinuation(state: CollectorHost, collector: FlowCollector<Any?>): Any? {
    return state.delegate.collect(collector)
}
