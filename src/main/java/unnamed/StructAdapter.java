/*
 * Wire adapter that maps a protobuf Struct to and from a LinkedHashMap of string keys and Struct
 * values. Each map entry is one length-delimited field 1, holding the key as field 1 and the value
 * as field 2. Both encoders use that layout: the forward encoder writes each entry's tag and
 * length before its contents, and the reverse encoder writes in the opposite order and reverses
 * the entries first. A null map encodes to nothing and has size 0. encodedSize must agree with
 * these encoders, because callers use it for the message length.
 */
package unnamed;

import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StructAdapter extends com.squareup.wire.ProtoAdapter {
    public StructAdapter(FieldType fieldType, kotlin.reflect.KClass kClassRef, Syntax syntax) {
        super(fieldType.toFieldEncoding(), kClassRef, "type.googleapis.com/google.protobuf.Struct", syntax, null, null);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        long token = protoReader.beginMessage();
        while (true) {
            int tag = protoReader.nextTag();
            if (tag != -1) {
                // Outer fields other than 1 are skipped, so unknown data in a Struct is dropped
                // rather than kept.
                if (tag != 1) {
                    protoReader.skip();
                } else {
                    long entryToken = protoReader.beginMessage();
                    Object key = null;
                    Object value = null;
                    while (true) {
                        int entryTag = protoReader.nextTag();
                        if (entryTag == -1) {
                            break;
                        } else if (entryTag == 1) {
                            key = com.squareup.wire.ProtoAdapter.STRING.decode(protoReader);
                        } else if (entryTag != 2) {
                            protoReader.readUnknownField(entryTag);
                        } else {
                            value = com.squareup.wire.ProtoAdapter.STRUCT_VALUE.decode(protoReader);
                        }
                    }
                    protoReader.endMessage(entryToken);
                    // An entry with no key is dropped. One with a key but no value is stored with
                    // a null value. A duplicate key replaces the earlier value but keeps its first
                    // position.
                    if (key != null) {
                        linkedHashMap.put(key, value);
                    }
                }
            } else {
                protoReader.endMessage(token);
                return linkedHashMap;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Map map = (Map) obj;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                com.squareup.wire.ProtoAdapter keyAdapter = com.squareup.wire.ProtoAdapter.STRING;
                int keySize = keyAdapter.encodedSizeWithTag(1, key);
                com.squareup.wire.ProtoAdapter valueAdapter = com.squareup.wire.ProtoAdapter.STRUCT_VALUE;
                // The entry size must be known before writing, because the length prefix comes
                // ahead of the key and value.
                int entrySize = valueAdapter.encodedSizeWithTag(2, value) + keySize;
                FieldType fieldType = FieldType.LENGTH_DELIMITED;
                fieldType.getClass();
                ProtoWriter.Companion.getClass();
                // Builds the tag for field 1: 1 << 3 = 8, OR the length-delimited wire type.
                protoWriter.writeVarint32(fieldType.tag | 8);
                protoWriter.writeVarint32(entrySize);
                keyAdapter.encodeWithTag(protoWriter, 1, key);
                valueAdapter.encodeWithTag(protoWriter, 2, value);
            }
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        Map map = (Map) obj;
        int size = 0;
        if (map == null) {
            return 0;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            int keySize = com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1, key);
            int entrySize = com.squareup.wire.ProtoAdapter.STRUCT_VALUE.encodedSizeWithTag(2, value) + keySize;
            ProtoWriter.Companion.getClass();
            FieldType fieldType = FieldType.VARINT;
            fieldType.getClass();
            int tagSize = ProtoWriter.Companion.varint32Size$wire_runtime(fieldType.tag | 8);
            // Each entry costs its tag varint plus its length varint plus its contents. An entry
            // whose key and value take 8 bytes adds 8, plus 1 byte for the length, plus the size
            // of the tag.
            size += ProtoWriter.Companion.varint32Size$wire_runtime(entrySize) + tagSize + entrySize;
        }
        return size;
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        Map map = (Map) obj;
        if (map != null) {
            Map.Entry[] entries = (Map.Entry[]) ((Collection) map.entrySet()).toArray(new Map.Entry[0]);
            // Reverse in place: the reverse writer emits the last entry first.
            int lastSwap = entries.length / 2 - 1;
            if (lastSwap >= 0) {
                int tail = entries.length - 1;
                if (lastSwap >= 0) {
                    int head = 0;
                    while (true) {
                        Map.Entry swapped = entries[head];
                        entries[head] = entries[tail];
                        entries[tail] = swapped;
                        tail--;
                        if (head == lastSwap) {
                            break;
                        }
                        head++;
                    }
                }
            }
            for (Map.Entry entry : entries) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Within an entry, the value is written before the key because the writer
                // prepends. The byte count taken before and after gives the length to prepend
                // ahead of both.
                int byteCount = reverseProtoWriter.getByteCount();
                com.squareup.wire.ProtoAdapter.STRUCT_VALUE.encodeWithTag(reverseProtoWriter, 2, value);
                com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, key);
                reverseProtoWriter.writeVarint32(reverseProtoWriter.getByteCount() - byteCount);
                FieldType fieldType = FieldType.LENGTH_DELIMITED;
                fieldType.getClass();
                ProtoWriter.Companion.getClass();
                reverseProtoWriter.writeVarint32(fieldType.tag | 8);
            }
        }
    }

    @Override
    public final Object redact(Object obj) {
        // A null map stays null.
        if (obj == null) {
            return null;
        }
        LinkedHashMap redacted = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
            // Keeps keys and their order and redacts each value, building a new map rather than
            // changing the input.
            redacted.put(entry.getKey(), com.squareup.wire.ProtoAdapter.STRUCT_VALUE.redact(entry.getValue()));
        }
        return redacted;
    }
}
