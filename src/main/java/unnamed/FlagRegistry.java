package unnamed;

// Where the measurement flag classes are registered: the factory and the first-party API flags.
public final class FlagRegistry {
    public static final FlagFactory factory = FlagFactory.factory;
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagRegistry holder = this;
    public final Object delegate = new FirstPartyApiFlags();
}
