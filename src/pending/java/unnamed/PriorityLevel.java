/*
 * Abstract base for levels that each report a label and a minimum and maximum integer value.
 */
package unnamed;

public abstract class PriorityLevel {
    public static final int logSourceMetrics;

    public PriorityLevel() {
    }

    public abstract String getLabel();

    public abstract int getMaxValue();

    public abstract int getMinValue();

    static {
        logSourceMetrics = 0;
        new PriorityTier(1);
        new PriorityTier(4);
        new PriorityTier(2);
    }
}
