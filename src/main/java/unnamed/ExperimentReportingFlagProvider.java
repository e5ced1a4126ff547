/*
 * Declares a single check, enabled(), which reports whether the provided flag is on.
 */
package unnamed;

public interface ExperimentReportingFlagProvider {
    boolean enabled();
}
