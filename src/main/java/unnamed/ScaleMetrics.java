/*
 * Contract for an object that reports an id and its current, minimum and maximum scale, and gives
 * a withOrigin result for a TypedMap. It also holds nested factory and value-source interfaces.
 */
package unnamed;

public interface ScaleMetrics {

    public interface ScaleFactory {
        ScaleMetrics create(TypedMap typedMap);
    }

    public interface ValueSource {
        double getValue();
    }

    int getId();

    double getMaxScale();

    double getMinScale();

    double getScale();

    ScaleMetrics withOrigin(TypedMap typedMap);
}
