/*
 * Pairs the updated current-user profile with a gamification action, which may be null.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Gamification

data class ProfileUpdateResult(
    val profile: CurrentUserProfile,
    val gamificationAction: Gamification.Action?
)
