package unnamed;

/**
 * Base of the scene providers; DefaultSceneProvider takes it as it is.
 */
public abstract class BaseSceneProvider {
}
