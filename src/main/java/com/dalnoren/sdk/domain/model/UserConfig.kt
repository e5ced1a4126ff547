/*
 * Whether community access is allowed, plus an optional message for denial.
 */
package com.dalnoren.sdk.domain.model

data class UserConfig(
    val canAccessCommunity: Boolean,
    val accessDeniedMessage: String? = null,
)
