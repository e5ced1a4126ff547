/*
 * Static checks that the label-value lists passed for a gRPC metric instrument match the counts of
 * required and optional label keys the instrument declares. All four methods run the same two
 * checks, one method each for double and long counters and histograms. Each check hands
 * Checks.checkArgument the expected count, used as the format argument, together with the
 * condition.
 */
package unnamed;

import io.grpc.DoubleCounterMetricInstrument;
import io.grpc.DoubleHistogramMetricInstrument;
import io.grpc.LongCounterMetricInstrument;
import io.grpc.LongHistogramMetricInstrument;

import java.util.List;

public final class MetricLabelValidator {

    public static void validateDoubleCounterLabels(DoubleCounterMetricInstrument instrument, List requiredLabelValues, List optionalLabelValues) {
        // The condition is false when the list is null or its size differs from the number of
        // required keys; for example, two required keys and a list of three makes it false, and 2
        // fills the message's %s.
        Checks.checkArgument(instrument.getRequiredLabelKeys().size(), "Incorrect number of required labels provided. Expected: %s", requiredLabelValues != null && requiredLabelValues.size() == instrument.getRequiredLabelKeys().size());
        // Optional labels are checked the same way, so a null list makes the condition false even
        // when the instrument declares zero optional keys; an empty list is what matches zero.
        Checks.checkArgument(instrument.getOptionalLabelKeys().size(), "Incorrect number of optional labels provided. Expected: %s", optionalLabelValues != null && optionalLabelValues.size() == instrument.getOptionalLabelKeys().size());
    }

    /**
     * Same two checks as the double-counter method, applied to a long counter.
     */
    public static void validateLongCounterLabels(LongCounterMetricInstrument instrument, List requiredLabelValues, List optionalLabelValues) {
        Checks.checkArgument(instrument.getRequiredLabelKeys().size(), "Incorrect number of required labels provided. Expected: %s", requiredLabelValues != null && requiredLabelValues.size() == instrument.getRequiredLabelKeys().size());
        Checks.checkArgument(instrument.getOptionalLabelKeys().size(), "Incorrect number of optional labels provided. Expected: %s", optionalLabelValues != null && optionalLabelValues.size() == instrument.getOptionalLabelKeys().size());
    }

    /**
     * Same two checks, applied to a double histogram.
     */
    public static void validateDoubleHistogramLabels(DoubleHistogramMetricInstrument instrument, List requiredLabelValues, List optionalLabelValues) {
        Checks.checkArgument(instrument.getRequiredLabelKeys().size(), "Incorrect number of required labels provided. Expected: %s", requiredLabelValues != null && requiredLabelValues.size() == instrument.getRequiredLabelKeys().size());
        Checks.checkArgument(instrument.getOptionalLabelKeys().size(), "Incorrect number of optional labels provided. Expected: %s", optionalLabelValues != null && optionalLabelValues.size() == instrument.getOptionalLabelKeys().size());
    }

    /**
     * Same two checks, applied to a long histogram.
     */
    public static void validateLongHistogramLabels(LongHistogramMetricInstrument instrument, List requiredLabelValues, List optionalLabelValues) {
        Checks.checkArgument(instrument.getRequiredLabelKeys().size(), "Incorrect number of required labels provided. Expected: %s", requiredLabelValues != null && requiredLabelValues.size() == instrument.getRequiredLabelKeys().size());
        Checks.checkArgument(instrument.getOptionalLabelKeys().size(), "Incorrect number of optional labels provided. Expected: %s", optionalLabelValues != null && optionalLabelValues.size() == instrument.getOptionalLabelKeys().size());
    }
}
