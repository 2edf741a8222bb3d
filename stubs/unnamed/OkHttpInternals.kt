// Stand-in for OkHttp internals (okhttp3.internal.*: the HTTP/1 exchange codec, the Android socket
// adapter's platform helpers, header helpers) that the first commit's OkHttp pieces in `unnamed`
// call under other names. OkHttp's public API (RequestBody, MediaType) comes from the real jar.
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import javax.net.ssl.SSLSocket
import okio.BufferedSink
import okio.ForwardingTimeout
import okio.Timeout

/** The HTTP/1.1 codec state that DeflaterSink's fixed-length body sink writes through. */
class Http1ExchangeCodec(@JvmField val sink: BufferedSink) {
    /** 1 = writing the request body, 3 = body written (see DeflaterSink.close). */
    @JvmField
    var state: Int = 1

    companion object {
        /** Stops the wrapped timeout from applying to the next exchange. */
        @JvmStatic
        fun detachTimeout(codec: Http1ExchangeCodec, timeout: ForwardingTimeout) {
            val oldDelegate = timeout.delegate
            timeout.setDelegate(Timeout.NONE)
            oldDelegate.clearDeadline()
            oldDelegate.clearTimeout()
        }
    }
}

/** A TLS socket adapter of one platform. */
interface SocketAdapter {
    fun isSupported(sslSocket: SSLSocket): Boolean
    fun isAvailable(): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun setAlpnProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<*>)
}

/** Tells whether the platform's own SSLSockets API (Android 10+) can be used. */
class SocketPlatform(@JvmField val kind: Int, @JvmField val flags: Int) {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 29
}

object SslSocketHelper {
    /** Session tickets are turned on before the handshake parameters are set. */
    @JvmStatic
    fun prepare(sslSocket: SSLSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true)
    }
}

/** The TLS platform the process runs on. */
class TlsPlatform {
    companion object {
        @JvmStatic
        val instance: TlsPlatform by lazy { TlsPlatform() }
    }
}

object AlpnProtocols {
    /** ALPN names of the protocols, leaving out HTTP/1.0, which has no ALPN id. */
    @JvmStatic
    fun names(protocols: List<*>): List<String> =
        protocols.map { it.toString() }.filter { it != "http/1.0" }
}

/** Collects header names and values in order before a Headers is built. */
class HeadersBuilder {
    @JvmField
    val namesAndValues: MutableList<String> = ArrayList(20)
}

object RangeUtils {
    /** The last element of the progression from start towards end by step; end if it is empty. */
    @JvmStatic
    fun progressionLast(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else start + (end - start) / step * step
        step < 0 -> if (start <= end) end else start - (start - end) / -step * -step
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

object HeaderUtils {
    private val sensitive = setOf("authorization", "cookie", "proxy-authorization", "set-cookie")

    /** Headers whose values carry credentials and are masked in logs. */
    @JvmStatic
    fun isSensitiveHeader(name: String): Boolean = name.lowercase() in sensitive
}
