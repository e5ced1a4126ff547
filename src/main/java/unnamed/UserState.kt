/*
 * Models user state as either no user or a user with an avatar URL.
 */
package unnamed

sealed class UserState {
    object Empty : UserState()
    data class User(val avatarUrl: String) : UserState()
}
