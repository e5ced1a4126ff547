/*
 * Immutable state of a platform-sharing screen: every field has a default, so a bare instance
 * starts idle with no connection, no error, and both sharing and import turned off.
 */
package unnamed

import com.jalrilia.AsyncState

data class SharingPlatformScreenState(
    val accountSharing: AsyncState<AccountSharingPlatforms> = AsyncState.IdleState,
    val platform: FitnessSource = FitnessSource.DECATHLON,
    val connectionState: ConnectionState? = null,
    val eConnectedActivities: ActivityDetails? = null,
    val autoShare: Boolean = false,
    val importActivities: Boolean = false,
    val errorMessage: String? = null
)
