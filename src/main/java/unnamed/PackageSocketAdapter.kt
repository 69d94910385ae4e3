/*
 * An adapter for SSL sockets whose class lives in a given package; it finds the OpenSSLSocketImpl
 * ancestor of such a socket and wraps that class.
 */
package unnamed

import javax.net.ssl.SSLSocket

class PackageSocketAdapter(
    val packageName: String,
) : SslSocketAdapter {
    /**
     * The trailing dot stops package a.b from matching classes in a.bc.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket.javaClass.name.startsWith("$packageName.", ignoreCase = false)

    override fun buildSocket(sslSocket: SSLSocket): TlsSocketPlatform {
        val socketClass: Class<*> = sslSocket.javaClass
        var clazz: Class<*> = socketClass
        // Walks superclasses by simple name; running out of superclasses without a match throws
        // AssertionError.
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz =
                clazz.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }

        return AndroidSocketPlatform(clazz)
    }
}
