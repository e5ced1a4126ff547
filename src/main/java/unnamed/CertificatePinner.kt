/*
 * Holds pins and an optional chain cleaner, compared by value: equals and hashCode both use the
 * pins and the cleaner, and EMPTY has neither.
 */
package unnamed

import java.security.cert.X509Certificate
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * Holds a set of certificate pins and an optional chain cleaner.
 */
class CertificatePinner internal constructor(
    val pins: Set<Pin>,
    val certificateChainCleaner: CertificateChainCleaner?
) {
    fun check(hostname: String, getCertificates: () -> List<X509Certificate>) {
        val matchingPins = emptyList<Pin>()
        for (pin in pins) {
            // a pin carries no host pattern, so matching against it fails
            throw NullPointerException()
        }
        // With no pins, as in EMPTY, the loop never runs and check returns without calling
        // getCertificates.
        if (matchingPins.isEmpty()) return
    }

    override fun equals(other: Any?) =
        other is CertificatePinner &&
                other.pins == pins &&
                other.certificateChainCleaner == certificateChainCleaner

    override fun hashCode(): Int {
        // EMPTY hashes to (1517 + 0) * 41 + 0 = 62197, since an empty set hashes to 0 and a null
        // cleaner counts as 0.
        val hashCode = 1517 + pins.hashCode()
        return hashCode * 41 + (certificateChainCleaner?.hashCode() ?: 0)
    }

    class Pin {
        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Pin -> false
                else -> true
            }

        override fun toString(): String {
            throw NullPointerException()
        }
    }

    companion object {
        val EMPTY = CertificatePinner(emptySet(), null)
    }
}
