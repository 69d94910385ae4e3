/*
 * Adds nothing to protobuf's Parser; it only names it in this package.
 */
package unnamed;

public interface MessageParser extends com.google.protobuf.Parser {
}
