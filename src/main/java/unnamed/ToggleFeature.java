package unnamed;

/**
 * A feature that evaluates an input to an action result.
 */
public interface ToggleFeature {
    ActionProvider2.Result evaluate(Object input);
}
