/*
 * Emits the held value to the collector, turning the NULL sentinel into a real null, then clears
 * the holder.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitAndClear(holder: ObjectRef<Any?>, collector: FlowCollector<Any?>) {
    val value = holder.element
    val actualValue = if (value === Sentinels.NULL) null else value
    collector.emit(actualValue)
    holder.element = null
}
