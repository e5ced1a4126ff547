/*
 * Pairs a magic-link request id with the email it targets.
 */
package com.dalnoren.sdk.domain.model

data class MagicLinkRequest(
    val id: String,
    val email: String
)
