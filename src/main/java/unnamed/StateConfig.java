/*
 * Holds a pair of optional configs, both null until set.
 */
package unnamed;

public class StateConfig {
    public PrimaryConfigs.Config primaryConfig = null;
    public SecondaryConfigs.Config secondaryConfig = null;

    public StateConfig() {
    }

    /**
     * Makes a shallow copy of both references; a null source leaves both fields null.
     */
    public StateConfig(StateConfig stateConfig) {
        if (stateConfig == null) {
            return;
        }
        this.primaryConfig = stateConfig.primaryConfig;
        this.secondaryConfig = stateConfig.secondaryConfig;
    }
}
