package com.dalnoren.sdk.domain.network

/**
 * An error the community server reports for a request, with the message it sends; the SDK's error
 * families (creation, validation, connection errors) implement it.
 */
interface ServerError {
    val errorMessage: String
}
