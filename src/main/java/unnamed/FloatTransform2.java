/*
 * Single-method contract that maps one float value to another.
 */
package unnamed;

public interface FloatTransform2 {
    float scale(float value);
}
