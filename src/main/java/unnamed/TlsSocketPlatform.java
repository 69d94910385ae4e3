/*
 * Abstracts platform TLS socket handling: an implementation reports availability and socket
 * support, configures a socket for a hostname and protocols, and reads back the chosen protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface TlsSocketPlatform {
    boolean isAvailable();

    boolean isSupported(SSLSocket socket);

    void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException;

    String selectProtocol(SSLSocket socket);

    default boolean supportsSocketFactory(SSLSocketFactory factory) {
        // By default no factory is supported; the argument is still checked for null first.
        factory.getClass();
        return false;
    }

    default X509TrustManager getTrustManager(SSLSocketFactory factory) {
        factory.getClass();
        return null;
    }
}
