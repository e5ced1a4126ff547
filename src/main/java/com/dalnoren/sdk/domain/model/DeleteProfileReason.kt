package com.dalnoren.sdk.domain.model

/** Why the user asks for the deletion of their community profile. */
enum class DeleteProfileReason {
    NoMoreInterested,
    MissingKeyFeatures,
    CommunityQuality,
    ConfidentialityWorrying,
    ReducingSnTime,
    TechnicalIssues,
    Other,
}
