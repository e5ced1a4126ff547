package unnamed;

/**
 * Marks a class that offers one shared default instance.
 */
public interface InstanceMarker {
}
