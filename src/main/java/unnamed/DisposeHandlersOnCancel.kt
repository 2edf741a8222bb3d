/*
 * Disposes the handle of every given node, in array order, whether notified through onFailure or
 * invoke; an empty array does nothing.
 */
package unnamed

class DisposeHandlersOnCancel(val nodes: Array<out AwaitHandleNode>) : FailureCallback() {
    override fun onFailure(e: Throwable) = disposeHandles()
    fun disposeHandles() {
        for (node in nodes) node.handle.dispose()
    }
    override fun invoke(cause: Throwable?) = disposeHandles()
    override fun toString(): String = "DisposeHandlersOnCancel[" + nodes + ']'
}
