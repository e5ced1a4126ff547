package unnamed

import com.dalnoren.sdk.domain.repository.CommunityConfigRepository

/**
 * Maps the errors of the community access override to the domain's.
 */
class CacheStore2 {
    fun toOverrideCommunityAccessError(error: Any): CommunityConfigRepository.OverrideCommunityAccessError =
        CommunityConfigRepository.OverrideCommunityAccessError.Unknown(error.toString())
}
