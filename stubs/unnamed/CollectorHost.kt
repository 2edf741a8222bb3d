// Stand-in for the unidentified flow operator whose upstream (delegate) CollectorContinuation
// collects.
package unnamed

import kotlinx.coroutines.flow.Flow

interface CollectorHost {
    val delegate: Flow<Any?>
}
