package unnamed

/**
 * The app's user roles, as the backend lists them in a user's "roles". The name UserRole in
 * unnamed is the community SDK's protocol enum, so the app's stands here, where its callers import
 * it (RoleManager.UserRole); the constants are the ones the callers test.
 */
object RoleManager {
    enum class UserRole {
        ROLE_ADMIN,
        ROLE_BETA,
        ROLE_CONTEST,
        ROLE_QUALITY,
        ROLE_SCHEDULE,
        ROLE_SCHEDULE_FREE,
    }
}
