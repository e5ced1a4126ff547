/*
 * TLS platform support for Android API 29 and above. At construction it builds the candidate
 * socket adapters and keeps only those whose isSupported returns true. configureTlsSocket and
 * selectProtocol both use the first kept adapter that matches the socket; when none matches,
 * configuring does nothing and the protocol is null. Certificate chains are cleaned through
 * X509TrustManagerExtensions when the platform accepts the trust manager, and through the base
 * class otherwise. Cleartext permission is asked of NetworkSecurityPolicy for each hostname.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class TrustPlatformSupport extends TlsPlatform {
    public static final boolean isPlatformSupported;
    public final ArrayList providers;

    static {
        // Worked out once, when the class is loaded.
        isPlatformSupported = TlsPlatform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public TrustPlatformSupport() {
        // Order sets priority, because the first matching adapter wins. The API 29 adapter comes
        // first, and only on Android 29 or later; the lazy adapters follow.
        ArrayList candidates = kotlin.collections.a.v(new SocketAdapter[]{(TlsPlatform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29) ? new Android10TlsSocketAdapter() : null, new LazySocketAdapter(PlayProviderAdapter.FACTORY), new LazySocketAdapter(ConscryptPlatform2.INSTANCE), new LazySocketAdapter(BcAlpnSupport.FACTORY)});
        ArrayList supported = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((SocketAdapter) candidate).isSupported()) {
                supported.add(candidate);
            }
        }
        this.providers = supported;
    }

    @Override // unnamed.TlsPlatform
    public final AbstractEncoder createCertificateChainCleaner(X509TrustManager trustManager) {
        AbstractEncoder abstractEncoder = null;
        trustManager.getClass();
        X509TrustManagerExtensions extensions = null;
        try {
            // The platform rejects trust managers it cannot extend with IllegalArgumentException,
            // and the code then falls back to the base class cleaner.
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            // this trust manager is not supported by the platform extensions
        }
        if (extensions != null) {
            abstractEncoder = new TrustManagerChainValidator(trustManager, extensions);
        }
        return abstractEncoder != null ? abstractEncoder : super.createCertificateChainCleaner(trustManager);
    }

    @Override // unnamed.TlsPlatform
    public final void configureTlsSocket(SSLSocket sslSocket, String domainName, List<? extends HttpProtocol> protocols) {
        // getClass forces a NullPointerException on a null protocol list before any adapter is
        // searched.
        protocols.getClass();
        Iterator it = this.providers.iterator();
        Object candidate;
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            // The search stops at the first adapter in list order that matches the socket.
            if (((SocketAdapter) candidate).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) candidate;
        if (socketAdapter != null) {
            socketAdapter.configureProtocols(sslSocket, domainName, protocols);
        }
    }

    @Override // unnamed.TlsPlatform
    public final String selectProtocol(SSLSocket sslSocket) {
        Iterator it = this.providers.iterator();
        Object candidate;
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (((SocketAdapter) candidate).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) candidate;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sslSocket);
        }
        // Null means no kept adapter handles this socket, so no protocol is reported.
        return null;
    }

    @Override // unnamed.TlsPlatform
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        // A null hostname throws here, before the platform policy is asked.
        hostname.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
