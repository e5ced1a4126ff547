/*
 * Contract for computing a float from elapsed milliseconds and a density scope.
 */
package unnamed;

public interface AnimationValueProvider {
    float valueAt(long millis, DensityScope2 density);
}
