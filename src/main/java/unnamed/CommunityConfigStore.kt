package unnamed

import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * The `community_configs` table (one row); OctopusDatabase_Impl builds it as
 * CommunityConfigStoreImpl.
 */
interface CommunityConfigStore {
    suspend fun saveCommunityConfig(communityConfigEntity: CommunityConfigEntity)

    suspend fun loadConfig(): CommunityConfigEntity?

    val communityConfigFlow: Flow<CommunityConfigEntity?>
}
