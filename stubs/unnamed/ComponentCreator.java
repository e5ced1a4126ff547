/*
 * Stand-in for ML Kit's component factory (its component runtime is not served on Maven Central):
 * a factory that makes one component from the components it looks up.
 */
package unnamed;

public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
