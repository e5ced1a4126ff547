package com.jalrilia.training.user

/**
 * The roles the backend gives a user, as the app reads them from the user's "roles": admins,
 * contest organisers, quality testers, beta users, broadcasters and who may schedule sessions.
 */
enum class UserRole {
    ROLE_ADMIN,
    ROLE_BETA,
    ROLE_BROADCASTER,
    ROLE_CONTEST,
    ROLE_QUALITY,
    ROLE_SCHEDULE,
    ROLE_SCHEDULE_FREE,
}
