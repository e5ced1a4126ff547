/*
 * Contract for the user session: joining as a guest, connecting an app-provided client user with a
 * token supplier, or signing in through an emailed magic link, plus logout. State is exposed both
 * as flows and as suspending getters. Connection calls return a ConnectionResult holding the
 * resulting ConnectionState and an optional profile update. Being a ProfileRepository, it also
 * covers profile operations.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import kotlinx.coroutines.flow.Flow

interface ConnectionRepository : ProfileRepository {
    val appManagedFields : Set<ProfileField>
    val clientUserFlow: Flow<ClientUser?>
    val connectionStateFlow: Flow<ConnectionState>
    val connectionMode: ConnectionMode
    suspend fun getConnectionState(): ConnectionState
    suspend fun getClientUser(): ClientUser?

    suspend fun connectAsGuest(): OctopusResult<ConnectionResult, GuestError>

    suspend fun connectUser(
        clientUser: ClientUser,
        tokenProvider: suspend () -> String?,
    ): OctopusResult<ConnectionResult, ClientUserError>

    suspend fun sendMagicLink(
        email: String,
        deepLink: String? = null,
    ): OctopusResult<MagicLinkRequest, SendMagicLinkError>

    val magicLinkRequestFlow : Flow<MagicLinkRequest?>
    suspend fun checkMagicLinkConfirmation(): OctopusResult<ConnectionState, MagicLinkError>
    suspend fun deleteMagicLinkRequest()
    suspend fun getMagicLinkRequest(): MagicLinkRequest?

    suspend fun logout()

    /**
     * The profile getter defaults to null, so only Connected, which overrides it, yields a
     * profile; isGuest reads from that profile.
     */
    sealed interface ConnectionState {
        data class Connected(override val profile: CurrentUserProfile) : ConnectionState {
            val isGuest: Boolean get() = profile.isGuest
        }

        data object NotConnected : ConnectionState {}

        val profile: CurrentUserProfile? get() = null
    }

    /**
     * profileUpdate is optional and defaults to null.
     */
    data class ConnectionResult(
        val connectionState: ConnectionState,
        val profileUpdate: ProfileUpdateResult? = null,
    )

    suspend fun checkConnection(): OctopusResult<ConnectionResult, ServerError>
}
