/*
 * Lists the owner's certificate chain, casting each entry to X509Certificate; a null chain or
 * non-X509 entry throws.
 */
package unnamed

import java.security.cert.X509Certificate

class CertificateListProvider(private val owner: CertificateOwner) :
    () -> List<X509Certificate> {

    override fun invoke(): List<X509Certificate> {
        val chain = owner.certificateChain!!
        val certificateArray = chain.certificates()

        return certificateArray.map { it as X509Certificate }
    }

}
