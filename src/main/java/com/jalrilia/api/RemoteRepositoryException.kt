/*
 * Exception for a failed remote call that exposes statusCode and account as plain Java fields.
 * Non-null details are appended to the message after " [Details]:", and the message getter
 * prefixes "[Network Error] ".
 */
package com.jalrilia.api

import unnamed.JalriliaApiError

class RemoteRepositoryException(
    @JvmField val statusCode: Int,
    message: String,
    details: Any?,
    @JvmField val account: String?,
    cause: Throwable?
) : Exception(
    if (details != null) {
        message + "\n [Details]:" + details
    } else {
        message
    },
    cause
) {
    constructor(error: JalriliaApiError, cause: Exception) : this(
        statusCode = error.code,
        message = error.message,
        details = error.details,
        account = error.account,
        cause = cause
    )

    override val message: String
        get() = "[Network Error] ${super.message}"
}
