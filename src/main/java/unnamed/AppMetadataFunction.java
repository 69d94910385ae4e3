/*
 * Built-in function named "internal.appMetadata" that ignores its arguments and returns the
 * callable's result converted to a term.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends BuiltinFunction {

    public final Callable callable;

    public AppMetadataFunction(String name, Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final Term call(ScopeEnvironment environment, List arguments) {
        try {
            return OperatorLookup.toTerm(this.callable.call());
        } catch (Exception unused) {
            return Term.UNDEFINED;
        }
    }
}
