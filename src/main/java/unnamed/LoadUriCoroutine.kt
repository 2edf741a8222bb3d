package unnamed

import android.net.Uri

/**
 * Passes the URI to the host's handler without switching context itself.
 */
suspend fun loadUriCoroutine(holder: UriHandlerHost, uri: Uri) {
    holder.handler.handle(uri)
}
