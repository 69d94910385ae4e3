/*
 * Creates two measurement experiment-reporting flags through the shared FlagRegistry factory when
 * the class is initialized. Each is created with the value true.
 */
package unnamed;

public final class ExperimentFlags {

    public static final Flag PASSTHROUGH_EXPERIMENT;

    public static final Flag PHENOTYPE_EXPERIMENT;

    static {
        FlagFactory factory = FlagRegistry.factory;
        PASSTHROUGH_EXPERIMENT = factory.create("measurement.experiment.enable_passthrough_experiment_reporting", true);
        PHENOTYPE_EXPERIMENT = factory.create("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
