/*
 * Sealed error family for connecting a client user that is itself a ProfileUpdateError, so a
 * profile update failure can be wrapped through ProfileError.
 */
package com.dalnoren.sdk.domain.repository

sealed interface ClientUserError : ProfileUpdateError {

    data class MissingToken(
        override val errorMessage: String = "Missing user Token"
    ) : ClientUserError

    data class UserBanned(
        override val errorMessage: String
    ) : ClientUserError

    /**
     * Unless a message is passed, the wrapped error's message is reused.
     */
    data class ProfileError(
        val cause: ProfileUpdateError,
        override val errorMessage: String = cause.errorMessage
    ) : ClientUserError

    data class Other(
        override val errorMessage: String
    ) : ClientUserError
}
