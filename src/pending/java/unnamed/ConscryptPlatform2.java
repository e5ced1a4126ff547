/*
 * Socket adapter that applies ALPN settings to Conscrypt-backed SSL sockets and reads back the
 * negotiated application protocol. FACTORY decides for each socket whether this adapter applies
 * and returns a new instance on every call. Each instance method checks the socket again and does
 * nothing, or returns null, for a socket that is not a Conscrypt socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform2 implements SocketAdapter {
    public static final LazySocketAdapter.AdapterFactory FACTORY = new LazySocketAdapter.AdapterFactory() {
        @Override // unnamed.LazySocketAdapter.AdapterFactory
        public final SocketAdapter createAdapter(SSLSocket socket) {
            return new ConscryptPlatform2();
        }

        @Override // unnamed.LazySocketAdapter.AdapterFactory
        public final boolean matchesSocket(SSLSocket socket) {
            // The availability flag is tested first, so Conscrypt.isConscrypt is never reached
            // while that flag is false.
            if (!ConscryptPlatform.CONSCRYPT_AVAILABLE || !Conscrypt.isConscrypt(socket)) {
                return false;
            }
            return true;
        }
    };

    @Override // unnamed.SocketAdapter
    public final void configureProtocols(SSLSocket socket, String str, List<? extends AppProtocol> protocols) {
        // A null protocol list throws NullPointerException here, before the socket is touched.
        protocols.getClass();
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            TlsPlatform platform = TlsPlatform.current;
            // Session tickets are turned on first; then the names that protocolNames builds from
            // the list are set as the socket's application protocols.
            Conscrypt.setApplicationProtocols(socket, (String[]) TlsPlatform.Companion.protocolNames(protocols).toArray(new String[0]));
        }
    }

    @Override // unnamed.SocketAdapter
    public final String getSelectedProtocol(SSLSocket socket) {
        if (matchesSocket(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override // unnamed.SocketAdapter
    public final boolean isSupported() {
        boolean available = ConscryptPlatform.CONSCRYPT_AVAILABLE;
        return ConscryptPlatform.CONSCRYPT_AVAILABLE;
    }

    @Override // unnamed.SocketAdapter
    public final boolean matchesSocket(SSLSocket socket) {
        // This check does not read CONSCRYPT_AVAILABLE; isSupported reports that flag separately.
        return Conscrypt.isConscrypt(socket);
    }
}
