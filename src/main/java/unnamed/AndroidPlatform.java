/*
 * Singleton Platform that names itself "Android". Any two AndroidPlatform objects compare equal,
 * and the fixed hashCode keeps equals and hashCode consistent.
 */
package unnamed;

public final class AndroidPlatform implements Platform {
    public static final AndroidPlatform INSTANCE = new AndroidPlatform();

    private AndroidPlatform() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the runtime type, because the class has no fields to compare.
        if (!(obj instanceof AndroidPlatform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1691167949;
    }

    @Override
    public final String toString() {
        return "Android";
    }
}
