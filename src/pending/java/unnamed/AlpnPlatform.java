/*
 * A TLS platform that uses ALPN through SSLSocket and SSLParameters. alpnAvailable is fixed when
 * the class loads, from java.specification.version or, if no integer comes from it, from the
 * presence of SSLSocket.getApplicationProtocol. f reads the protocol negotiated on a socket and
 * returns null when there is none. d writes the offered protocol names into the socket's
 * parameters before the handshake. The caller's list is read but not changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.collections.CollectionsKt;

public final class AlpnPlatform extends TlsPlatform {

    public static final boolean alpnAvailable;

    static {
        // 1. System.getProperty: java.specification.version 값을 명시적으로 가져옵니다.
        String property = System.getProperty("java.specification.version");

        // 2. 문자열을 Integer로 파싱합니다.
        Integer intOrNull = (property != null) ? NumberParser.parseInt(property) : null;

        boolean computedAvailable;

        if (intOrNull != null) {

            // Version 9 and later count as having ALPN: 11 gives true and 8 gives false.
            computedAvailable = (intOrNull >= 9);

        } else {
            try {
                // SSL Socket에 getApplicationProtocol 메서드가 존재하는지 확인합니다.
                Class<SSLSocket> sslSocketClass = SSLSocket.class;
                // getMethod throws NoSuchMethodException when the method is absent, and the catch
                // below turns that into false.
                sslSocketClass.getMethod("getApplicationProtocol");
                computedAvailable = true;
            } catch (NoSuchMethodException e) {
                computedAvailable = false;
            }
        }

        alpnAvailable = computedAvailable;
    }


    @Override
    public final String f(SSLSocket sslSocket) {
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();

            // Both null and an empty string mean that no protocol was agreed, and callers see null
            // for either.
            if (applicationProtocol != null && !applicationProtocol.equals("")) {
                return applicationProtocol;
            }
            return null;


        }
        catch (UnsupportedOperationException e) {
            // Sockets that don't support ALPN throw UnsupportedOperationException here, which is
            // treated the same as no protocol.
            return null;
        }
    }


    @Override
    public final void d(SSLSocket sslSocket, String hostname, List<HttpProtocol> protocols) {

        // A null protocol list throws NullPointerException here, before the socket's parameters
        // are read.
        protocols.getClass();

        SSLParameters sslParameters = sslSocket.getSSLParameters();

        List<HttpProtocol> protocolsWithoutHttp1 = new ArrayList<>();
        for (HttpProtocol protocol : protocols) {
            // HTTP_1_0 is never offered, so [HTTP_1_0, HTTP_1_1] sends only the b value of
            // HTTP_1_1.
            if (protocol != HttpProtocol.HTTP_1_0) {
                protocolsWithoutHttp1.add(protocol);
            }
        }

        List<String> protocolNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(protocolsWithoutHttp1, 10));
        for (HttpProtocol protocol : protocolsWithoutHttp1) {
            protocolNames.add(protocol.b);
        }
        String[] protocolsArray = protocolNames.toArray(new String[0]);

        sslParameters.setApplicationProtocols(protocolsArray);
        // The edited parameters take effect only once they are set back on the socket.
        sslSocket.setSSLParameters(sslParameters);
    }
}
