package unnamed;

/**
 * A final scene provider that adds nothing to its base class.
 */
public final class DefaultSceneProvider extends BaseSceneProvider {
}
