package unnamed;

/**
 * A marker interface that adds nothing to Provider3.
 */
public interface StateHolder extends Provider3 {
}
