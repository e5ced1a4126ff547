package com.dalnoren.sdk.domain.repository

/**
 * The community's documents the SDK links to: terms of use, guidelines and privacy policy.
 */
interface ExternalLinkRepository {
    val termsOfUseUrl: String
    val communityGuidelinesUrl: String
    val privacyPolicyUrl: String
}
