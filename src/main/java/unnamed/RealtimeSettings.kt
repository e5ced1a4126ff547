/*
 * Bundles realtime connection settings into a serializable data class whose timeUnit falls back to
 * seconds when it is not passed or is missing from decoded input.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type identifier stable if this class is renamed or moved
 * to another package.
 */
@Serializable
@SerialName("zendesk.conversationkit.android.model.RealtimeSettings")
data class RealtimeSettings(
    val enabled: Boolean,
    val baseUrl: String,
    val retryInterval: Long,
    val maxConnectionAttempts: Int,
    val connectionDelay: Long,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val appId: String,
    val userId: String,
)
