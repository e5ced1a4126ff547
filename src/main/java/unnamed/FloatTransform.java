/*
 * Abstract base that stores a function mapping a placement scope and a float to a float, while
 * subclasses compute a float from a value and two node coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class FloatTransform {
    public final Function2<Placeable.PlacementScope, Float, Float> valueMapper;

    public FloatTransform(Function2 valueMapper) {
        this.valueMapper = valueMapper;
    }

    public FloatTransform() {
        throw null;
    }

    public abstract float calculate(float f, NodeCoordinates nodeCoordinates, NodeCoordinates nodeCoordinates2);
}
