package unnamed

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

// Accepts only the remote display service hosts.
class RemoteHostnameVerifier : HostnameVerifier {
    /**
     * Exact string match; a null or any other hostname fails verification.
     */
    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        hostname == "preprod-remote.service.example" || hostname == "remote-middleware.service.example"
}
