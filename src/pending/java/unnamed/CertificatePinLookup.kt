package unnamed

/**
 * A lambda that cleans the peer certificates with the owner's chain cleaner.
 */
class CertificatePinLookup(
    val owner: CertificatePinner,
    val peerCertificates: CertificateProvider,
    val pinnerContext: PinnerContext
) : () -> Any? {
    override fun invoke(): Any? {
        // Throws NullPointerException when the owner has no chain cleaner, so the cleaner must be
        // set beforehand.
        val certificateChainCleaner = owner.certificateChainCleaner!!
        val cleanedPeerCertificatesList = peerCertificates.certificates()
        return certificateChainCleaner.clean(pinnerContext.address.host, cleanedPeerCertificatesList)
    }
}
