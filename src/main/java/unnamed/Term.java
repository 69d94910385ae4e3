package unnamed;

// A value of the measurement script interpreter (ScopeEnvironment); EMPTY is its undefined value.
public interface Term {
    Term EMPTY = new Term() {
    };
}
