/*
 * Script object named "internal.remoteConfig" that exposes a getValue function backed by
 * valueProvider; calling the object itself yields UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class RemoteConfigProxy extends ScriptObject
{
    public RemoteConfigProxy(String name, RemoteConfigSource valueProvider) {
        super("internal.remoteConfig");
        functions.put("getValue", new GetValueFunction(this, "getValue", valueProvider));
    }

    @Override
    public final Term apply(ScopeEnvironment environment, List list) {
        return Term.UNDEFINED;
    }
}
