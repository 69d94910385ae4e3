/*
 * Marker interface that is both a protobuf lite message-or-builder and an event filter; it
 * declares no members of its own.
 */
package unnamed;

public interface EventFilter extends com.google.protobuf.MessageLiteOrBuilder {}
