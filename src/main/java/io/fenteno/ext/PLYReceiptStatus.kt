package io.fenteno.ext

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the server's check of a receipt stands.
 */
@Serializable
enum class PLYReceiptStatus {
    @SerialName("pending") PENDING,
    @SerialName("transmitting") TRANSMITTING,
    @SerialName("verifying") VERIFYING,
    @SerialName("completed") COMPLETED,
    @SerialName("failed") FAILED
}
