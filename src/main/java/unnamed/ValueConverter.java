/*
 * Single-method interface that turns any Number into a FormattedMetric.
 */
package unnamed;

public interface ValueConverter {
    FormattedMetric convert(Number number);
}
