package unnamed;

/**
 * A value of the console's equipment store: its column, its id in the console's repository and
 * its type there (1 whole number, 2 decimal).
 */
public final class ValueKey {
    public final String key;
    public final int id;
    public final int valueType;

    public ValueKey(MetricKey metric) {
        this.key = metric.key;
        this.id = metric.ordinal();
        this.valueType = metric.valueType;
    }
}
