/*
 * Maps values of type T to and from floats within a minimum-to-maximum range, and checks whether a
 * value is valid.
 */
package unnamed;

public interface RangeValueConverter<T> {
    float toFloat(T value);

    T valueOf(float value, boolean isAdjacent);

    T valueOfFloat(float value);

    float getMaxValue();

    float getMinValue();

    boolean isValid(T value);
}
