/*
 * Server error that carries just a message and no other data.
 */
package com.dalnoren.sdk.domain.network

data class UnknownServerError(override val errorMessage: String) : ServerError
