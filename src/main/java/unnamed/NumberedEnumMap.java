/*
 * A protobuf-lite enum value map under another interface name, adding nothing.
 */
package unnamed;

public interface NumberedEnumMap extends com.google.protobuf.Internal.EnumLiteMap {
}
