/*
 * Non-instantiable helpers for null-tolerant equality and for building "ClassName{name=value,
 * ...}" strings field by field.
 */
package unnamed;

public final class ObjectsUtil {
    private ObjectsUtil() {
        // Throws even when called by reflection, so no instance can exist.
        throw new AssertionError("Uninstantiable");
    }

    public static boolean equal(Object a, Object b) {
        // True for the same reference, including both null. If only a is null it returns false
        // without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance, null);
    }

    public static final class ToStringHelper {
        public final Object instance;
        /**
         * Holds preformatted "name=value" strings in the order they were added.
         */
        public final java.util.ArrayList entries;

        public ToStringHelper(Object instance, byte[] marker) {
            // Rejects a null instance here, because toString later calls getClass on it.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(instance);
            this.instance = instance;
            this.entries = new java.util.ArrayList();
        }

        public final void addField(Object value, String name) {
            int nameLength = name.length();
            // String.valueOf turns a null value into "null" instead of throwing; the builder is
            // presized to the exact entry length.
            String valueString = String.valueOf(value);
            int valueLength = valueString.length();
            String entry = new StringBuilder(nameLength + 1 + valueLength).append(name).append("=").append(valueString).toString();
            this.entries.add(entry);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.instance.getClass().getSimpleName());
            builder.append('{');
            java.util.ArrayList entryList = this.entries;
            int size = entryList.size();
            for (int i = 0; i < size; i++) {
                builder.append((String) entryList.get(i));
                // Adds the separator only between entries, so two fields give "Show{a=1, b=2}" and
                // no fields give "Show{}".
                if (i < size - 1) {
                    builder.append(", ");
                }
            }
            return builder.append('}').toString();
        }
    }
}
