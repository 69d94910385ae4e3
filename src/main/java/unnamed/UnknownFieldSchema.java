/*
 * Abstract store for protobuf unknown fields. Subclasses supply the builders and the add and merge
 * operations, and mergeFieldFrom parses one field from a ProtoFieldReader into an unknowns object.
 * It takes the reader's current tag and picks the add method by wire type. A group is parsed
 * recursively into a fresh builder, made immutable, then added.
 */
package unnamed;

public abstract class UnknownFieldSchema {
  public abstract void addVarint(int number, long value, Object unknowns);

  public abstract void addFixed32(int number, int value, Object unknowns);

  public abstract void addFixed64(int number, long value, Object unknowns);

  public abstract void addLengthDelimited(Object unknowns, int number, ProtoBytes value);

  public abstract void addGroup(int number, Object unknowns, Object group);

  public abstract UnknownFields newBuilder();

  public abstract UnknownFields toBuilder(Object message);

  public abstract UnknownFields toImmutable(Object object);

  public abstract void mergeInto(Object msg, Object other);

  public abstract void makeImmutable(Object message);

  public final boolean mergeFieldFrom(int unused, Object unknowns, ProtoFieldReader reader) throws ProtoParseException {
    final ProtoInput endGroup = reader.input;
    final int tag = reader.tag;
    // The field number is the tag above its low three bits, and those bits are the wire type: tag
    // 26 gives field 3, wire type 2.
    final int number = tag >>> 3;
    switch (tag & 0007) {
      case 0 -> {
        reader.requireWireType(0);
        addVarint(number, endGroup.readVarint64(), unknowns);
        return true;
      }
      case 1 -> {
        reader.requireWireType(1);
        addFixed64(number, endGroup.readFixed64(), unknowns);
        return true;
      }
      case 2 -> {
        addLengthDelimited(unknowns, number, reader.readBytes());
        return true;
      }
      case 3 -> {
        final UnknownFields subFields = newBuilder();
        final int endgroupTag = number << 3 | 4;

        // The first parameter counts group nesting: each nested group passes one more, and depth
        // 100 fails.
        final int unknown = unused + 1;
        if (unknown >= 100) {
          ProtoErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
          return false;
        }

        // Stops at Integer.MAX_VALUE or when a nested call returns false, as it does on an
        // end-group tag.
        while (reader.readFieldNumber() != Integer.MAX_VALUE && mergeFieldFrom(unknown, subFields, reader)) {
        }
        // The tag that ended the loop must close this group: field 5 expects (5 << 3) | 4 = 44.
        if (endgroupTag != reader.tag) {
          ProtoErrors.fail("Protocol message end-group tag did not match expected tag.");
          return false;
        }
        addGroup(number, unknowns, toImmutable(subFields));
        return true;
      }
      case 4 -> {
        // Inside a group the end tag returns false to stop the enclosing loop; at top level there
        // is no open group, so it fails.
        if (unused != 0) {
          return false;
        }
        ProtoErrors.fail("Protocol message end-group tag did not match expected tag.");
        return false;
      }
      case 5 -> {
        reader.requireWireType(5);
        addFixed32(number, endGroup.readFixed32(), unknowns);
        return true;
      }
      default -> {
        ProtoErrors.invalidWireType();
        return false;
      }
    }
  }
}
