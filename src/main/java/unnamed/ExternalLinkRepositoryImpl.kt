package unnamed

import com.dalnoren.sdk.domain.repository.ExternalLinkRepository
import java.security.MessageDigest

/**
 * The community's documents behind the redirect service, each URL built once, on first read.
 */
class ExternalLinkRepositoryImpl(val salt: String) : ExternalLinkRepository {

    override val termsOfUseUrl: String by lazy { buildRedirectUrl("terms") }

    override val communityGuidelinesUrl: String by lazy { buildRedirectUrl("guidelines") }

    override val privacyPolicyUrl: String by lazy { buildRedirectUrl("privacy") }

    // The last path segment is the MD5 hash of the salt, written as hex: the same for every path.
    private val saltHash: String by lazy {
        MessageDigest.getInstance("MD5").digest(salt.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    fun buildRedirectUrl(path: String): String = "https://redir.8pus.io/$path/$saltHash"
}
