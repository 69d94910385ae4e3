/*
 * Wraps one SSL socket class in a TlsSocketPlatform that drives its TLS extensions through
 * reflected methods. The four methods are looked up once, when the object is built, so a class
 * lacking any of them throws NoSuchMethodException at construction rather than during a handshake.
 * configureSocket turns on session tickets and sets the host name and ALPN list before the
 * handshake; selectProtocol reads the negotiated ALPN protocol after it. Sockets of other classes
 * are left alone and yield no protocol.
 */
package unnamed

import android.os.Build
import java.lang.reflect.InvocationTargetException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * The TlsSocketPlatform that PackageSocketAdapter builds for a socket's OpenSSLSocketImpl class:
 * okhttp's AndroidSocketAdapter (not in the okhttp-jvm artifact), which reaches the TLS extensions
 * of that class by reflection.
 */
fun AndroidSocketPlatform(sslSocketClass: Class<*>): TlsSocketPlatform = object : TlsSocketPlatform {
    // getDeclaredMethod, unlike getMethod below, finds the method only if this class itself
    // declares it, not if it is inherited.
    private val setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", Boolean::class.javaPrimitiveType)
    private val setHostname = sslSocketClass.getMethod("setHostname", String::class.java)
    private val getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol")
    private val setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", ByteArray::class.java)

    // Offered only on Android below API level 30.
    override fun isAvailable(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT < 30

    override fun isSupported(socket: SSLSocket): Boolean = sslSocketClass.isInstance(socket)

    override fun configureSocket(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (!isSupported(socket)) return
        try {
            setUseSessionTickets.invoke(socket, true)
            if (hostname != null) setHostname.invoke(socket, hostname)
            // concatLengthPrefixed gives each protocol name a length byte first, so h2 and
            // http/1.1 become 2, "h2", 8, "http/1.1", the form ALPN expects.
            @Suppress("UNCHECKED_CAST")
            setAlpnProtocols.invoke(socket, Platform.concatLengthPrefixed(protocols as List<Protocol>))
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        } catch (e: InvocationTargetException) {
            throw AssertionError(e)
        }
    }

    override fun selectProtocol(socket: SSLSocket): String? {
        if (!isSupported(socket)) return null
        return try {
            (getAlpnSelectedProtocol.invoke(socket) as ByteArray?)?.toString(Charsets.UTF_8)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        } catch (e: InvocationTargetException) {
            // Conscrypt throws NullPointerException("ssl == null") once the socket is closed.
            val cause = e.cause
            if (cause is NullPointerException && cause.message == "ssl == null") null else throw AssertionError(e)
        }
    }
}
