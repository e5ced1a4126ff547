package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/** Errors the server reports for a profile or post request with no validation detail of its own. */
interface GenericError : ServerError

/** Errors of fetching another user's profile. */
interface GetProfileError : ServerError

/** Errors of blocking a user. */
interface BlockProfileError : ServerError

/** Errors of asking for the deletion of the current user's profile. */
interface RequestDeleteProfileError : ServerError
