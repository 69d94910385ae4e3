/*
 * Singleton supplier that returns the removeConflictingFirstPartyApis flag from the registered
 * first-party API flags as a Boolean.
 */
package unnamed;

import java.util.List;

public final class FlagValueProvider implements Supplier2 {
    public static final FlagValueProvider INSTANCE = new FlagValueProvider();

    private FlagValueProvider() {
    }

    @Override
    public final Object get() {
        List flags = Flags.entries;
        ((FirstPartyApiFlags) FlagRegistry.instance.holder.delegate).getClass();
        return (Boolean) FirstPartyApiFlags.removeConflictingFirstPartyApis.get();
    }
}
