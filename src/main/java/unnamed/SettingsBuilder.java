/*
 * Settings builder that passes its SettingsData to the base class and exposes a static companion.
 */
package unnamed;

public final class SettingsBuilder extends BaseSettingsBuilder {
    public static final SettingsBuilderCompanion Companion = new SettingsBuilderCompanion(null);

    public SettingsBuilder(SettingsData settings) {
        super(settings);
    }
}
