/*
 * Implements a builtin named getValue that takes a key and a fallback term and looks the key up in
 * a string map kept under the source's name.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GetValueFunction extends BuiltinFunction {
    public final RemoteConfigSource valueSource;

    public GetValueFunction(RemoteConfigProxy remoteConfigProxy, String name, RemoteConfigSource valueSource) {
        super("getValue");
        this.valueSource = valueSource;
        Objects.requireNonNull(remoteConfigProxy);
    }

    @Override
    public final Term execute(ScopeEnvironment scopeEnvironment, List list) {
        OperatorLookup.checkArgCount("getValue", 2, list);
        // Both arguments are evaluated before the lookup, so the fallback is evaluated even when a
        // stored value is found.
        Term term = scopeEnvironment.evaluator.evaluate(scopeEnvironment, (Term) list.get(0));
        Term term2 = scopeEnvironment.evaluator.evaluate(scopeEnvironment, (Term) list.get(1));
        String key = term.asString();
        ValueSourceRef ref = (ValueSourceRef) this.valueSource;
        Map map = (Map) ref.owner.valuesByName.get(ref.name);
        String value;
        // A key mapped to null also falls back; with {k: "v"} stored, key k returns "v", and any
        // other key returns term2.
        if (map != null && map.containsKey(key)) {
            value = (String) map.get(key);
        } else {
            value = null;
        }
        // Falls back to the second argument when no value is stored
        return value != null ? new StringTerm(value) : term2;
    }
}
