/*
 * Formats one metric for display: without training data it returns a fixed "--" placeholder,
 * otherwise the item's extractor pulls a number from the data and the item's own formatter renders
 * it.
 */
package unnamed;

public final class ValueFormatter {
    public static final int defaultCode = 0;

    public static FormattedMetric format(DataBlockItem dataPoint, TrainingData2 data) {
        dataPoint.getClass();
        // A null dataPoint has already failed the check above, so only missing data reaches the
        // placeholder branch.
        if(data == null) {
            return new FormattedMetric("--", StringResolver.resolve(""));
        }
        Number value = dataPoint.extractor.invoke(data);
        return dataPoint.formatter.format(value);
    }
}
