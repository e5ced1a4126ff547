/*
 * Sealed poll-vote server errors, each holding the server message; being sealed, a when over the
 * three cases can be exhaustive.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed class PollVoteError : ServerError {
    data class MissingPollAnswer(
        override val errorMessage: String,
    ) : PollVoteError()

    data class PostUnavailable(
        override val errorMessage: String,
    ) : PollVoteError()

    data class Unknown(
        override val errorMessage: String,
    ) : PollVoteError()
}
