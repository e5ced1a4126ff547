/*
 * Declares one boolean flag through a flag factory with a default of true, and answers enabled()
 * by reading and unboxing its current value on each call.
 */
package unnamed;

public final class ExperimentReportingFlag implements ExperimentReportingFlagProvider {
    public static final FlagValue enablePhenotypeReporting = new FlagFactory(FlagUris.contentUri(), true, true).createBoolean("measurement.experiment.enable_phenotype_experiment_reporting", true);

    @Override
    public final boolean enabled() {
        return ((Boolean) enablePhenotypeReporting.get()).booleanValue();
    }
}
