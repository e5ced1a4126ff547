/*
 * Server errors for magic links, split into expired, banned-user and other cases, each carrying
 * only the server message.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

interface MagicLinkError : ServerError {
    data class Expired(
        override val errorMessage: String,
    ) : MagicLinkError

    data class Other(
        override val errorMessage: String,
    ) : MagicLinkError

    data class UserBanned(
        override val errorMessage: String,
    ) : MagicLinkError
}
