/*
 * ALPN socket adapter for Bouncy Castle JSSE sockets. It reads the negotiated application protocol
 * and can set the protocols to offer. isSupported reports hu1.d. Both matchesSocket
 * implementations return false, so d skips the parameter update as written. FACTORY creates a
 * fresh adapter on each request.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnSupport implements SocketAdapter {
    public static final AdapterFactory FACTORY;

    static {
        AdapterFactory adapterFactory = new AdapterFactory() {
            @Override
            public boolean matchesSocket(SSLSocket sslSocket) {
                boolean supported = hu1.d;
                return false;
            }

            @Override
            public SocketAdapter createAdapter(SSLSocket sslSocket) {
                return new BcAlpnSupport();
            }
        };
        FACTORY = adapterFactory;
    }

    @Override
    public boolean isSupported() {
        boolean supported = hu1.d;
        return hu1.d;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // Both null and an empty string mean no protocol was negotiated and are returned as null.
        return (applicationProtocol == null ? true : applicationProtocol.equals("")) ? null : applicationProtocol;
    }

    @Override
    public void d(SSLSocket sslSocket, String str, List<? extends y8i> list) {
        list.getClass();
        if (matchesSocket(sslSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            k5h companion = k5h.a_4;
            // The protocol list is converted through k5h.a.a into a String array before it is set
            // on the socket.
            parameters.setApplicationProtocols((String[]) k5h.a.a(list).toArray(new String[0]));
            bCSSLSocket.setParameters(parameters);
        }
    }
}
