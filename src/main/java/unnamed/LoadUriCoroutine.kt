/*
 * Passes the URI to the host's handler from a suspending context.
 */
package unnamed

import android.net.Uri

suspend fun loadUriCoroutine(host: UriHandlerHost, uri: Uri) {
    host.handler.handle(uri)
}
