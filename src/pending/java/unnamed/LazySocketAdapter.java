/*
 * Defers building a platform socket adapter until the factory accepts a socket, then caches it.
 * Protocol queries and setup go through getOrCreateDelegate. When no adapter exists and the socket
 * does not match, they return null or do nothing.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements PlatformSocketAdapter {

    public final AdapterFactory factory;
    public PlatformSocketAdapter delegate;

    public LazySocketAdapter(AdapterFactory factory) {
        this.factory = factory;
    }

    /**
     * Always reports support; whether a socket is handled is decided by matchesSocket.
     */
    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        PlatformSocketAdapter socketAdapter = getOrCreateDelegate(sslSocket);
        if(socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sslSocket);
        } else {
            return null;
        }
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String s, List<? extends AlpnProtocol> list) {
        list.getClass();
        PlatformSocketAdapter socketAdapter = getOrCreateDelegate(sslSocket);
        if(socketAdapter != null) {
            socketAdapter.configureProtocols(sslSocket, s, list);
        }
    }

    /**
     * Synchronized so concurrent callers build at most one delegate. After the first match the
     * cached delegate is returned for any socket, including one the factory would not match.
     */
    public final synchronized PlatformSocketAdapter getOrCreateDelegate(SSLSocket sslSocket) {
        if(delegate == null && factory.matchesSocket(sslSocket)) {
            delegate = factory.createAdapter(sslSocket);
        }
        return delegate;
    }

    public interface AdapterFactory {

        boolean matchesSocket(SSLSocket sslSocket);

        PlatformSocketAdapter createAdapter(SSLSocket sslSocket);
    }
}
