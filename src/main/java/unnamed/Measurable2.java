/*
 * Contract for something that exposes a validity flag and an x/y position as floats.
 */
package unnamed;

public interface Measurable2 {
    boolean isValid();

    float getX();

    float getY();
}
