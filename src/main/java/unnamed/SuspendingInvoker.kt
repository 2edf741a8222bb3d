package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Collects action into scope through an IndexedCollector of kind 4.
 */
suspend fun SuspendingInvoker(scope: SendChannel<Any?>, action: Flow<Any?>) {
    val functionReference = IndexedCollector(scope, 4)
    action.collect(functionReference)
}
