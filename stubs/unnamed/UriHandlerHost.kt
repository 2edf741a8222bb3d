// Stand-in for the unidentified owner of a URI handler that loadUriCoroutine calls.
package unnamed

import android.net.Uri

interface UriHandlerHost {
    val handler: UriHandler

    fun interface UriHandler {
        suspend fun handle(uri: Uri)
    }
}
