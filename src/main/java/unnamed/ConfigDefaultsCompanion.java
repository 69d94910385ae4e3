package unnamed;

// The companion object of ConfigDefaults (Kotlin interface companion read from Java).
public final class ConfigDefaultsCompanion {
    public static final ConfigDefaultsCompanion INSTANCE = new ConfigDefaultsCompanion();
}
