/*
 * Turns a term into a result term within a given scope environment.
 */
package unnamed;

public interface Evaluator {
    Term evaluate(ScopeEnvironment scope, Term term);
}
