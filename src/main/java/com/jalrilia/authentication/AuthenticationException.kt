/*
 * An authentication failure exception, built either from an error object with a repository cause
 * or from a message and a cause.
 */
package com.jalrilia.authentication

import com.jalrilia.api.RemoteRepositoryException

import unnamed.AuthenticationError

class AuthenticationException : Exception {
    @JvmField
    var authError: AuthenticationError? = null

    constructor(authError: AuthenticationError?, remoteRepositoryException: RemoteRepositoryException?) : super(
        authError?.message, remoteRepositoryException
    ) {
        this.authError = authError
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
