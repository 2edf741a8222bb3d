package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes collector straight to the delegate and returns whatever collect returns.
 */
suspend fun flowCollect(operator: CollectorHost, collector: FlowCollector<Any?>): Any? {
    return operator.delegate.collect(collector)
}
