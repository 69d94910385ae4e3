/*
 * TLS socket platform that wraps an SslSocketAdapter matcher and lazily builds a single delegate
 * from the first socket the matcher accepts. configureSocket and selectProtocol forward to that
 * delegate. When there is no delegate, configureSocket does nothing and selectProtocol returns
 * null. isSupported asks the matcher directly and never creates a delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;

public final class DelegatingSocketAdapter implements TlsSocketPlatform {
    /**
     * Null until findDelegate builds it. Once set, it is returned for every later socket, even one
     * the matcher would reject.
     */
    public TlsSocketPlatform delegate;

    public final SslSocketAdapter matcher;

    public DelegatingSocketAdapter(@NotNull SslSocketAdapter factory) {
        factory.getClass();
        this.matcher = factory;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return this.matcher.matchesSocket(sslSocket);
    }

    @Override
    public final void configureSocket(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
        // A null protocols list throws NullPointerException here, before any delegate is looked up
        // or built.
        protocols.getClass();
        TlsSocketPlatform found = findDelegate(sslSocket);
        if (found != null) {
            found.configureSocket(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        TlsSocketPlatform found = findDelegate(sslSocket);
        if (found != null) {
            return found.selectProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isAvailable() {
        // Reports true whatever the matcher would say, because support is decided per socket by
        // isSupported.
        return true;
    }

    /**
     * Synchronized so that concurrent first calls build the delegate only once. While no delegate
     * exists, a socket the matcher rejects gets null.
     */
    public final synchronized TlsSocketPlatform findDelegate(SSLSocket sslSocket) {
        if (this.delegate == null && this.matcher.matchesSocket(sslSocket)) {
            this.delegate = this.matcher.buildSocket(sslSocket);
        }
        return this.delegate;
    }
}
