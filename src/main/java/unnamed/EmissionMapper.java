/*
 * Declares a single mapping from one float value to another.
 */
package unnamed;

public interface EmissionMapper {
    float map(float value);
}
