/*
 * Decodes the server's error body into codes and messages and formats them as text, one line per
 * error.
 */
package io.fenteno.models

import io.fenteno.storage.internal.StorageJson
import kotlinx.serialization.Serializable

/**
 * The errors the server answers a failed request with.
 */
@Serializable
data class PLYApiErrorResponse(val errors: List<PLYApiError> = emptyList()) {
    /**
     * Non-null parts are joined with ": ", so code "x" with message "y" gives "x: y".
     */
    fun format(): String = errors.joinToString("\n") { listOfNotNull(it.code, it.message).joinToString(": ") }

    companion object {
        /**
         * A null or undecodable body gives null rather than throwing.
         */
        fun parseError(body: String?): PLYApiErrorResponse? =
            body?.let { runCatching { StorageJson.json.decodeFromString(serializer(), it) }.getOrNull() }
    }
}

@Serializable
data class PLYApiError(val code: String? = null, val message: String? = null)
