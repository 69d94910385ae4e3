/*
 * Shares one companion instance and one HttpErrorClassifier, both created once when the interface
 * initializes.
 */
package unnamed;

public interface ConfigDefaults {
    public static final ConfigDefaultsCompanion Companion = ConfigDefaultsCompanion.INSTANCE;
    public static final HttpErrorClassifier defaults = new HttpErrorClassifier();
}
