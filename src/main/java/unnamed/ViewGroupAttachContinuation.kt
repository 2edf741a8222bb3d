/*
 * Stores the container on the owner and emits ContainerAttached only when it is non-null.
 */
package unnamed

import android.view.ViewGroup

suspend fun emitContainerAttached(owner: NativeAdManager, viewGroup: ViewGroup?) {
    owner.container = viewGroup
    if (viewGroup != null) {
        owner.events.emit(ContainerAttached(viewGroup))
    }
}
