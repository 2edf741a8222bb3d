// Stand-in for the unidentified back-event handler that BackInvokedCallbackAdapter calls for its
// last kind.
package unnamed

fun interface BackEventHandler {
    fun handleBack()
}
