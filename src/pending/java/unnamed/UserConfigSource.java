package unnamed;

/**
 * Fetch and save take a continuation argument and return Object. The flow carries the user config.
 */
public interface UserConfigSource {
    Object fetchUserConfig(UserConfigEntity entity, UserConfigFetchContinuation continuation);

    Object saveUserConfig(UserConfigSaveContinuation continuation);

    TransformingFlow getUserConfigFlow();
}
