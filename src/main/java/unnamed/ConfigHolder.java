/*
 * Holds one AppConfig, plus a single static FlagsHolder that all instances share.
 */
package unnamed;

public final class ConfigHolder {
    public static final FlagsHolder instance = new FlagsHolder();
    public final AppConfig config;

    public ConfigHolder(AppConfig appConfig) {
        // Throws NullPointerException on a null config before it is stored.
        appConfig.getClass();
        this.config = appConfig;
    }
}
