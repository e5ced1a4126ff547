/*
 * Server errors for guest operations; Unknown only carries the server's message.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

interface GuestError : ServerError {
    data class Unknown(
        override val errorMessage: String,
    ) : GuestError
}
