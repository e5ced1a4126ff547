/*
 * Serves the community configuration from a local store, fetches fresh copies from the server and
 * wipes local state on reset. The flow and getCommunityConfig read the stored entity and map it to
 * the domain model. fetchCommunityConfig calls the gRPC stub, saves the result, then returns it
 * mapped, turning gRPC status errors into typed failures. resetOctopus clears the database, the
 * onboarding preferences, the secured data and the settings, then emits a reset event.
 */
package unnamed

import com.dalnoren.`CommonProto$Empty`
import com.dalnoren.sdk.data.local.data.SecuredData
import com.dalnoren.sdk.data.local.data.SettingsData
import androidx.datastore.preferences.core.MutablePreferences
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CommunityConfigRepositoryImpl2(
    private val database: OctopusDatabase,
    private val resetState: OnboardingPreferences,
    private val syncer: SecuredDataStore,
    private val dispatcher: SessionDataSource,
    private val launcher: SyncLauncher,
    private val localSource: CommunityConfigStore,
    private val stubHolder: StateHolder5,
    private val mapper: CommunityConfigMapper,
) : CommunityConfigRepository {

    /**
     * Each stored entity is mapped to the domain model; a null entity, meaning nothing is stored,
     * passes through as null.
     */
    override val communityConfigFlow get() = localSource.communityConfigFlow.map { entity ->
        entity?.let { mapper.toDomain(it) }
    }

    /**
     * Fetches the latest community configuration from the server and saves it locally.
     * @return [OctopusResult.Success] if successful, [OctopusResult.Failure] if the call fails with a gRPC status.
     */
    override suspend fun fetchCommunityConfig(): OctopusResult<CommunityConfig, *> {
        return try {
            // The stub is read from the holder's current state on every call, so a replaced stub
            // takes effect on the next fetch.
            val response = stubHolder.stubState.value.getConfig(`CommonProto$Empty`.newBuilder().build())
            val config = mapper.toEntity(response.apiKeyConfig)
            // Saving before returning also pushes the new config to collectors of
            // communityConfigFlow.
            localSource.saveCommunityConfig(config)
            OctopusResult.Success(mapper.toDomain(config))
        } catch (e: Exception) {
            if (e is StatusException) {
                val statusCode = e.status.code
                // An empty description is turned into null, so failures carry either real text or
                // nothing.
                val description = e.status.description?.takeIf { it.isNotEmpty() }
                when (statusCode) {
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.INTERNAL -> OctopusResult.Failure.ContentUnavailable
                    else -> OctopusResult.Failure.StatusError(
                        e.getGrpcCode(),
                        description,
                        e
                    )
                }
            } else {
                // Exceptions other than gRPC ones, including coroutine cancellation, are rethrown
                // rather than turned into a failure.
                throw e
            }
        }
    }

    /**
     * Get Community config from local data source
     * @return [CommunityConfig]?
     */
    override suspend fun getCommunityConfig(): CommunityConfig? =
        localSource.loadConfig()?.let { mapper.toDomain(it) }

    override suspend fun resetOctopus() {
        database.clearAllTables()
        resetState.installId = null
        // Besides nulling the cached property, the install id key is also removed from the stored
        // preferences.
        resetState.launch { preferences, _ -> (preferences as MutablePreferences).remove(OnboardingPreferences.PreferenceKeys.installIdKey); Unit }
        resetState.communityStartCount = 0
        resetState.hasDisplayedGamificationSheet = false
        syncer.update { SecuredData() }
        dispatcher.context.userSettingsStore.updateData { SettingsData() }
        val event = OctopusResetEvent()
        // The event is emitted on the launcher's own scope, so resetOctopus does not suspend
        // waiting for collectors.
        launcher.scope.launch { launcher.events.emit(event) }
    }

}
