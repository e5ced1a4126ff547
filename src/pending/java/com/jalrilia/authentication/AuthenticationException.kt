package com.jalrilia.authentication

import com.jalrilia.api.RemoteRepositoryException

import unnamed.AuthError

class AuthenticationException : Exception {
    @JvmField
    var authError: AuthError? = null

    /**
     * The message is taken from authError and is null when authError is null; the remote exception
     * becomes the cause.
     */
    constructor(authError: AuthError?, remoteRepositoryException: RemoteRepositoryException?) : super(
        authError?.message, remoteRepositoryException
    ) {
        this.authError = authError
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
