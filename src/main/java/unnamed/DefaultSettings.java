package unnamed;

public abstract class DefaultSettings {
    /**
     * One shared instance built with false. Every reader gets the same object.
     */
    public static final Settings DEFAULT_SETTINGS = new Settings(false);
}
