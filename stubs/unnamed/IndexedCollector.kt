// Stand-in for the R8-merged flow collector that SuspendingInvoker builds with kind 4: it sends
// each value it collects into the producer's channel.
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class IndexedCollector(val scope: SendChannel<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}
