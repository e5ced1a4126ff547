/*
 * Errors for sending a magic link: an unknown failure or a banned user, each carrying the server's
 * message.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed interface SendMagicLinkError : ServerError {
    data class Unknown(override val errorMessage: String) : SendMagicLinkError
    data class UserBanned(override val errorMessage: String) : SendMagicLinkError
}
