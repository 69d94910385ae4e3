/*
 * Declares one boolean configuration flag, created through FlagRegistry.factory with a default of
 * false.
 */
package unnamed;

public final class FirstPartyApiFlags {
    public static final ConfigFlag removeConflictingFirstPartyApis =
            FlagRegistry.factory.createBoolean("measurement.remove_conflicting_first_party_apis.dev", false);
}
