// Stand-in for the unidentified flow operator whose upstream (delegate) flowCollect
// collects.
package unnamed

import kotlinx.coroutines.flow.Flow

interface CollectorHost {
    val delegate: Flow<Any?>
}
