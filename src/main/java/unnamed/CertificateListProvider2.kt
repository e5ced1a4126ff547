/*
 * Supplies a fixed list of certificates, returned unchanged on every invocation.
 */
package unnamed

import java.security.cert.Certificate

class CertificateListProvider2(private val certificates: List<Certificate>) :
    () -> List<Certificate> {
    override fun invoke(): List<Certificate> = certificates
}
