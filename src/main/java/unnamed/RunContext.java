package unnamed;

/**
 * The context an action is asked to run in.
 */
public interface RunContext {
}
