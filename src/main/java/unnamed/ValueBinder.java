/*
 * One operation: binding a Term value yields a ScopeEnvironment.
 */
package unnamed;

public interface ValueBinder {
    ScopeEnvironment bind(Term value);
}
