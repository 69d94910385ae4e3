/*
 * Adapts Android's SSLSockets API to TlsSocketPlatform. It reports availability by SDK level and
 * checks whether a socket is supported. Before use it turns on session tickets and sets the ALPN
 * protocol names on a socket, and afterwards it reads back the negotiated protocol.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketPlatform : TlsSocketPlatform {
  override fun isSupported(socket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(socket)
  }

  override fun isAvailable(): Boolean {
    // SSLSockets exists only from API level 29, so older devices report false.
    return Build.VERSION.SDK_INT >= 29
  }

  override fun selectProtocol(socket: SSLSocket): String? {
    return try {
      val applicationProtocol: String? = socket.applicationProtocol
      // An empty protocol means none was negotiated
      if (applicationProtocol != null && applicationProtocol != "") {
        applicationProtocol
      } else {
        null
      }
    } catch (e: UnsupportedOperationException) {
      null
    }
  }

  @Throws(IOException::class)
  override fun configureSocket(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<*>,
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)
      // The parameters are read, edited and written back, so only the application protocol list is
      // replaced.
      val sslParameters = socket.getSSLParameters()
      sslParameters.setApplicationProtocols(
        okhttp3.internal.platform.Platform.alpnProtocolNames(protocols as List<okhttp3.Protocol>).toTypedArray(),
      )
      socket.setSSLParameters(sslParameters)
    } catch (e: IllegalArgumentException) {
      // Rewrapped so that callers only ever see IOException, the exception this method declares.
      throw IOException("Android internal error", e)
    }
  }

  companion object
}
