/*
 * Sends each value the flow emits into the channel, suspending while the channel cannot accept it,
 * and returns once the flow completes.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector

/**
 * Collects flow into channel through a SendingCollector.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun collectIntoChannel(channel: SendChannel<Any?>, flow: Flow<Any?>) {
    flow.collect(SendingCollector(channel))
}
