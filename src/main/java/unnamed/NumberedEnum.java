/*
 * A protobuf-lite enum contract under another interface name, adding nothing.
 */
package unnamed;

public interface NumberedEnum extends com.google.protobuf.Internal.EnumLite {
}
