/*
 * Getter-only measure policy exposing a count, an offset, two indices, a measure result and two
 * status flags.
 */
package unnamed;

public interface MetricSource extends IntrinsicMeasurePolicy2 {
    public int getCount();

    public int getOffset();

    public MeasureResult getUnit();

    public int getPrimaryIndex();

    public int getSecondaryIndex();

    public boolean isEnabled();

    public boolean isValid();
}
