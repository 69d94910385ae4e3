package unnamed;

// A value of the measurement script interpreter (ScopeEnvironment); EMPTY is its undefined value.
// Conversions follow the interpreter's (JavaScript) rules; undefined gives "undefined", NaN, false.
public interface Term {
    Term EMPTY = new Term() {
    };
    Term UNDEFINED = EMPTY;

    default String getString() {
        return "undefined";
    }

    default String asString() {
        return getString();
    }

    default String stringValue() {
        return getString();
    }

    default Double getNumber() {
        return Double.NaN;
    }

    default boolean toBoolean() {
        return false;
    }
}
