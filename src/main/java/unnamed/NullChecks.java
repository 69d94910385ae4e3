package unnamed;

// Dagger's null check of a @Provides result, as R8 outlined it.
public final class NullChecks {
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
