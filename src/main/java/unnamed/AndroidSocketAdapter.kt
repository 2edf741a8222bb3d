/*
 * Sets ALPN protocols on TLS sockets through Android's SSLSockets API and reads back the
 * negotiated application protocol. isAvailable checks a single shared SocketPlatform for the whole
 * process, while isSupported checks each socket. setAlpnProtocols prepares the socket, then writes
 * the protocol names into its SSLParameters.
 */
package unnamed

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun isAvailable(): Boolean {
        return socketPlatform.isSupported()
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        var selectedProtocol: String? = sslSocket.getApplicationProtocol()
        // An empty string from getApplicationProtocol becomes null, so callers see one value for
        // "nothing negotiated".
        if (selectedProtocol == null || selectedProtocol == "") selectedProtocol = null
        return selectedProtocol
    }

    override fun setAlpnProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
        try {
            SslSocketHelper.prepare(sslSocket)
            val sslParameters: SSLParameters = sslSocket.getSSLParameters()
            val platform = TlsPlatform.instance
            sslParameters.setApplicationProtocols(AlpnProtocols.names(protocols).toTypedArray())
            sslSocket.setSSLParameters(sslParameters)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the socket calls becomes an IOException, so callers
            // handle one exception type.
            throw IOException("Android internal error", e)
        }
    }

    companion object {
        @JvmField
        val socketPlatform = SocketPlatform(22, 0)
    }
}
