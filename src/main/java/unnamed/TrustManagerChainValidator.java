/*
 * Adapts an Android X509TrustManagerExtensions to OkHttp's certificate-chain cleaning: the peer
 * chain is checked against the given host, and the verified chain comes back in its place.
 * Certificate failures surface as SSLPeerUnverifiedException, the only exception clean declares.
 * Two validators are equal when they wrap the very same trust manager instance.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerChainValidator extends okhttp3.internal.tls.CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerChainValidator(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        super();
        trustManager.getClass();
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        chain.getClass();
        hostname.getClass();
        X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            // Verification always uses the "RSA" auth type plus the hostname, and the list
            // returned is the one the extensions produce, not the input.
            List<X509Certificate> trustedChain = extensions.checkServerTrusted(certificates, "RSA", hostname);
            trustedChain.getClass();
            return trustedChain;
        } catch (CertificateException e) {
            // The CertificateException is kept as the cause so its details stay available.
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            throw exception;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Only the trust manager's identity counts; the extensions object affects neither equality
        // nor hashCode.
        return object instanceof TrustManagerChainValidator && ((TrustManagerChainValidator) object).trustManager == trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(trustManager);
    }
}
