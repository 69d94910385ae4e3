package unnamed

import javax.net.ssl.SSLSocket

/** Builds the TlsSocketPlatform for a socket it matches (OkHttp's DeferredSocketAdapter.Factory). */
interface SslSocketAdapter {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun buildSocket(sslSocket: SSLSocket): TlsSocketPlatform
}
