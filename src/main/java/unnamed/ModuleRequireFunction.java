/*
 * Script "require" function that resolves a module name to a Term. NamedFunction results are
 * cached per instance in loadedModules; any other result comes from apiRegistry's factories again
 * on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class ModuleRequireFunction extends NamedFunction {
    public final ApiRegistry apiRegistry;
    public final HashMap loadedModules = new HashMap<>();

    public ModuleRequireFunction(ApiRegistry registry) {
        super("require");
        this.apiRegistry = registry;
    }

    @Override
    public final Term invokeRequire(ScopeEnvironment scopeEnvironment, List list) {
        OperatorLookup.checkArgCount("require", 1, list);
        Term argument = (Term) list.get(0);
        String name = scopeEnvironment.evaluator.evaluate(scopeEnvironment, argument).stringValue();
        HashMap hashMap = this.loadedModules;
        if (hashMap.containsKey(name)) {
            return (Term) hashMap.get(name);
        }
        HashMap hashMap2 = this.apiRegistry.factories;
        Term term;
        if (hashMap2.containsKey(name)) {
            Callable callable = (Callable) hashMap2.get(name);
            try {
                term = (Term) callable.call();
            } catch (Exception unused) {
                Logger2.logError("Failed to create API implementation: ".concat(String.valueOf(name)));
                // A factory that throws is logged and yields null. Nothing is cached in that case,
                // so the next call tries the factory again.
                return null;
            }
        } else {
            term = Term.UNDEFINED;
        }
        // Only function results are cached. An unknown name returns Term.UNDEFINED each time and
        // is never stored.
        if (term instanceof NamedFunction) {
            hashMap.put(name, (NamedFunction) term);
        }
        return term;
    }
}
