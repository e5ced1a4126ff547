/*
 * Indexes certificates by their subject name, then finds the certificate that signed a given
 * certificate. It first takes the candidates whose subject equals that certificate's issuer, then
 * picks one whose public key verifies its signature. The map is filled once in the constructor and
 * only read afterwards, so equality and hash code follow its contents.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertificateIssuerIndex(
    vararg certificates: X509Certificate,
) : CertificateTransformer {
    private val certificatesByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>> = LinkedHashMap()

    init {
        for (certificate in certificates) {
            val subjectName = certificate.subjectX500Principal
            val mutableSet = certificatesByIssuer.getOrPut(subjectName) { LinkedHashSet() }
            mutableSet.add(certificate)
        }
    }

    override fun transformCertificate(certificate: X509Certificate): X509Certificate? {
        val issuerCertificates = certificatesByIssuer[certificate.issuerX500Principal] ?: return null
        var result: X509Certificate? = null
        // Candidates are tried in the order they were passed in, and the first that verifies wins.
        // A failed verify throws and skips that candidate; if none verifies, the result stays
        // null.
        for (issuerCertificate in issuerCertificates) {
            try {
                certificate.verify(issuerCertificate.publicKey)
            } catch (_: Exception) {
                continue
            }
            result = issuerCertificate
            break
        }
        return result
    }

    override fun equals(other: Any?): Boolean = other === this || other is CertificateIssuerIndex && other.certificatesByIssuer == certificatesByIssuer

    override fun hashCode(): Int = certificatesByIssuer.hashCode()
}
