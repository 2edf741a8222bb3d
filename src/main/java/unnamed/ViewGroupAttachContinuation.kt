package unnamed

import android.view.ViewGroup

suspend fun ViewGroupAttachContinuation(owner: ContainerController, viewGroup: ViewGroup?) {
    owner.container = viewGroup
    // The container is stored even when null, but only a non-null one emits ContainerAttached.
    if (viewGroup != null) {
        val state = ContainerAttached(viewGroup)

        owner.events.emit(state)
    }
}
