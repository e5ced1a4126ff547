package unnamed;

/**
 * What a ScrollableController sets a float value for.
 */
public interface ControllerTarget {
}
