/*
 * Contract for deciding whether an adapter applies to an SSLSocket, configuring its protocol list
 * and reading the selected protocol.
 */
package unnamed;
import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    String getSelectedProtocol(SSLSocket sSLSocket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket sSLSocket);

    void configureProtocols(SSLSocket sslSocket, String str, List<? extends Protocol> list);
}
