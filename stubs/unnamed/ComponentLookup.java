/*
 * Stand-in for ML Kit's component container (its component runtime is not served on Maven
 * Central): hands out the component registered for a type.
 */
package unnamed;

public interface ComponentLookup {
    <T> T get(Class<T> type);
}
