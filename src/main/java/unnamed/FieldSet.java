/*
 * Holds field values in a FieldMap made of array entries and overflow entries, and writes single
 * field values to a ProtoWriter2 according to their kind. makeImmutable freezes nested messages
 * first and then the map, and EMPTY is a shared frozen instance. equals and hashCode both delegate
 * to the map, so they stay consistent with each other.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    /**
     * Set by makeImmutable and never cleared; once it is true, makeImmutable returns at once.
     */
    public boolean isImmutable;
    public final FieldMap fields;
    public static final FieldSet EMPTY = new FieldSet(true);

    private FieldSet() {
        this.fields = new FieldMap();
    }

    private FieldSet(boolean immutable) {
        this.fields = new FieldMap();
        this.makeImmutable();
        this.makeImmutable();
    }

    /**
     * Non-group kinds write the tag with the kind's wire type and then the bare value; a group is
     * framed by the tag with wire type 3 before the message body and wire type 4 after it, the
     * protobuf start and end group markers.
     */
    public static void writeField(ProtoWriter2 writer, FieldKind kind, int tag, Object value) throws ProtoWriteException {
        if (kind != FieldKind.GROUP) {
            writer.writeSFixed32(tag, kind.wireType);
        } else {
            MessageLite message = (MessageLite) value;
            writer.writeSFixed32(tag, 3);
            ((ProtoMessageBase) message).writeTo(writer);
            writer.writeSFixed32(tag, 4);
            return;
        }
        JavaType type = JavaType.INT;
        // Cases follow the kind's ordinal, and each casts value to the type its branch needs, so a
        // mismatched value throws ClassCastException.
        switch (kind.ordinal()) {
            case 0:
                // Floating values are written as their raw IEEE 754 bits, 64 for a Double and 32
                // for a Float, so NaN payloads are kept.
                writer.writeUInt64NoTag(Double.doubleToRawLongBits((Double) value));
                return;
            case 1:
                writer.writeUInt32NoTag(Float.floatToRawIntBits((Float) value));
                return;
            case 14:
            case 6:
                writer.writeUInt32NoTag((Integer) value);
                return;
            case 15:
            case 5:
                writer.writeUInt64NoTag((Long) value);
                return;
            case 12:
                writer.writeSInt32NoTag((Integer) value);
                return;
            case 2:
                writer.writeSFixed64NoTag((Long) value);
                return;
            case 3:
                writer.writeSFixed64NoTag((Long) value);
                return;
            case 8:
                // This kind also accepts an already encoded ByteString in place of a String, as
                // the byte kind below does for byte[].
                if (value instanceof ByteString) writer.writeMessageNoTag((ByteString) value);
                else writer.writeStringRaw((String) value);
                return;
            case 4:
                writer.writeFixed32NoTag((Integer) value);
                return;
            case 7:
                writer.writeByte((Boolean) value ? (byte) 1 : (byte) 0);
                return;
            case 10:
                writer.writeStringNoTag((MessageLite) value);
                return;
            case 9:
                ((ProtoMessageBase) (MessageLite) value).writeTo(writer);
                return;
            case 11:
                byte[] buf;
                if (value instanceof ByteString) writer.writeMessageNoTag((ByteString) value);
                else {
                    buf = (byte[]) value;
                    writer.writeBytes(buf.length, buf);
                }
                return;
            case 13:
                // Accepts either an EnumLite, written as its number, or a plain Integer.
                if (value instanceof EnumLite) writer.writeFixed32NoTag(((EnumLite) value).getNumber());
                else writer.writeFixed32NoTag((Integer) value);
                return;
            case 17:
                long cv = (Long) value;
                // ZigZag maps signed to unsigned, with cv + cv being cv shifted left by one: -1
                // gives -1 ^ -2 = 1, 1 gives 0 ^ 2 = 2, and -2 gives -1 ^ -4 = 3, so small
                // magnitudes stay short.
                writer.writeSFixed64NoTag(cv >> 63 ^ cv + cv);
                return;
            case 16:
                int val = (Integer) value;
                // The same ZigZag for 32 bits; val >> 31 is all ones for negatives, so -3 gives -1
                // ^ -6 = 5.
                writer.writeSInt32NoTag(val >> 31 ^ val + val);
                return;
        }
    }

    public final Iterator iterator() {
        // An empty map yields the shared empty iterator without touching entrySet.
        if (this.fields.isEmpty()) return Collections.emptyIterator();
        return this.fields.entrySet().iterator();
    }

    public final void makeImmutable() {
        if (this.isImmutable) return;

        // Array entries are visited by index and overflow entries through their iterator, and only
        // ProtoMessageBase values are frozen; they are frozen before the map itself.
        for (int i = 0, limit = this.fields.arrayEntryCount; i < limit; ++i) {
            Object value = this.fields.getArrayEntryAt(i).value;
            if (value instanceof ProtoMessageBase) {
                ((ProtoMessageBase) value).makeImmutable();
            }
        }
        Iterator iter = this.fields.getOverflowEntries().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object value = entry.getValue();
            if (value instanceof ProtoMessageBase) ((ProtoMessageBase) value).makeImmutable();
        }
        this.fields.makeImmutable();
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        // The copy starts mutable through the no-argument constructor and is returned unchanged
        // when the map has no entries.
        FieldSet clone = new FieldSet();
        if (this.fields.arrayEntryCount <= 0) {
            Iterator it = this.fields.getOverflowEntries().iterator();
            if (!it.hasNext()) {
                return clone;
            }
            Map.Entry e = (Map.Entry) it.next();
            if (e.getKey() == null) {
                e.getValue();
                throw null;
            }
            ErrorReporter2.unsupported();
            return null;
        }

        this.fields.getArrayEntryAt(0).key.getClass();
        ErrorReporter2.unsupported();
        return null;
    }

    public final void checkFirstKey() {
        if (this.fields.arrayEntryCount <= 0) {
            Iterator it = this.fields.getOverflowEntries().iterator();
            if (!it.hasNext()) {
                return;
            }
            ((Map.Entry) it.next()).getKey().getClass();
            ErrorReporter2.unsupported();
            return;
        }

        this.fields.getArrayEntryAt(0).getKey().getClass();
        ErrorReporter2.unsupported();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldSet)) return false;
        FieldSet set = (FieldSet) other;
        // Equality ignores isImmutable, so a frozen set and a mutable set holding the same fields
        // are equal.
        return this.fields.equals(set.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
