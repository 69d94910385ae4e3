/*
 * Decodes a counted list of typed flag entries from a byte reader into an immutable sorted set,
 * and compares sets by their contents. Each entry starts with a long whose low three bits give the
 * type and whose remaining bits give a label. A zero label means a name string follows; any other
 * label is added to the last non-zero label. The type then decides which payload is read. A
 * negative count, an oversized label or an unknown type logs an error and returns null instead of
 * a set.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

public final class FlagSet2 {
    /**
     * Shared instance holding no flags.
     */
    public static final FlagSet2 EMPTY = new FlagSet2(ImmutableSortedSet.of());
    public final ImmutableSortedSet flags;

    public FlagSet2(ImmutableSortedSet flags) {
        this.flags = flags;
    }

    public static FlagSet2 parse(ByteReader bytesReader) {
        int count = bytesReader.readInt();
        if (count >= 0) {
            // Entries are ordered by FlagOrdering, not by stream order, and the Guava builder
            // drops entries that compare equal to one already added.
            ImmutableSortedSet.Builder builder = new ImmutableSortedSet.Builder<>(FlagOrdering.INSTANCE);
            // Last non-zero label seen; it starts at 0, so the first delta is taken as an absolute
            // value.
            long l = 0L;
            for (int i = 0; i < count; ++i) {
                long sourceLength = bytesReader.readLong();
                // Example: header 26 gives type 26 & 7 = 2 and label 26 >>> 3 = 3; if the previous
                // label was 5, the label becomes 8.
                int type = (int)sourceLength & 7;
                String value = null;
                long label = sourceLength >>> 3;
                // A zero label marks a named entry, so the name is read before the payload.
                if (label == 0L) {
                    value = bytesReader.readString();
                } else {
                    label += l;
                    // 0x1FFFFFFFFFFFFFFF is the largest value a header shifted right by 3 can
                    // hold, and adding a delta can exceed it.
                    if (label > 0x1FFFFFFFFFFFFFFFL) {
                        FlagLog.error("Flag name larger than max size");
                        return null;
                    }
                }
                FlagValue1 flagValue1;
                switch (type) {
                    // Type 5 reads a byte payload and type 4 reads a string payload.
                    case 5: {
                        flagValue1 = new FlagValue1(label, value, type, 0L, bytesReader.readBytes());
                        break;
                    }
                    case 4: {
                        flagValue1 = new FlagValue1(label, value, type, 0L, bytesReader.readString());
                        break;
                    }
                    case 3: {
                        double value2 = bytesReader.readDouble();
                        // A double is kept as its raw bit pattern in the same long slot that type
                        // 2 uses.
                        sourceLength = Double.doubleToRawLongBits(value2);
                        flagValue1 = new FlagValue1(label, value, type, sourceLength, null);
                        break;
                    }
                    case 2: {
                        sourceLength = bytesReader.readLong();
                        flagValue1 = new FlagValue1(label, value, type, sourceLength, null);
                        break;
                    }
                    // Types 0 and 1 carry no payload.
                    case 1: {
                        flagValue1 = new FlagValue1(label, value, type, 0L, null);
                        break;
                    }
                    case 0: {
                        flagValue1 = new FlagValue1(label, value, type, 0L, null);
                        break;
                    }
                    // Types 6 and 7 fall here; the builder capacity covers the 23-character prefix
                    // plus the digits of the type.
                    default: {
                        int n = String.valueOf(type).length();
                        StringBuilder stringBuilder = new StringBuilder(n + 23);
                        FlagLog.error(HashUtils.buildMessage(type, "Unrecognized flag type ", stringBuilder));
                        return null;
                    }
                }
                // Later entries store their label as a delta from the last non-zero label.
                long parsedLabel = flagValue1.label;
                // Named entries have label 0, so they leave the delta base unchanged.
                if (parsedLabel != 0L) {
                    l = parsedLabel;
                }
                builder.add(flagValue1);
            }
            return new FlagSet2(builder.build());
        }
        FlagLog.error("Negative number of flags");
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        // Two sets are equal exactly when their flag sets are equal, which also matches hashCode.
        if (object instanceof FlagSet2) {
            ImmutableSortedSet other = ((FlagSet2)object).flags;
            return this.flags.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
