package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;

public final class DelegatingSocketAdapter implements TlsSocketPlatform {
    public TlsSocketPlatform delegate;

    public final TlsSocketPlatformFactory matcher;

    public DelegatingSocketAdapter(@NotNull TlsSocketPlatformFactory factory) {
        factory.getClass();
        this.matcher = factory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.matcher.matchesSocket(sslSocket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
        protocols.getClass();
        TlsSocketPlatform found = findDelegate(sslSocket);
        if (found != null) {
            found.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        TlsSocketPlatform found = findDelegate(sslSocket);
        if (found != null) {
            return found.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    public final synchronized TlsSocketPlatform findDelegate(SSLSocket sslSocket) {
        if (this.delegate == null && this.matcher.matchesSocket(sslSocket)) {
            this.delegate = this.matcher.create(sslSocket);
        }
        return this.delegate;
    }
}
