package unnamed;

import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity;

/**
 * Save and load take a continuation and return Object. The flow is returned directly.
 */
public interface CommunityConfigStore {
    Object saveCommunityConfig(CommunityConfigEntity communityConfigEntity, SaveConfigContinuation continuation);

    Object loadConfig(LoadConfigContinuation continuation);

    TransformingFlow getCommunityConfigFlow();
}
