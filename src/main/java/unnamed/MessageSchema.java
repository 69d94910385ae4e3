/*
 * Declares the per-message-type operations a schema supplies over untyped message objects:
 * creating, merging, parsing from bytes or a reader, serializing, sizing, comparing, checking
 * initialization and making messages immutable.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void makeImmutable(Object message);

    void writeTo(Object message, MessageWriter writer) throws IOException;

    void mergeFrom(Object message, Object other);

    boolean isInitialized(Object message);

    int getSerializedSize(GeneratedMessageBase message);

    /**
     * Reads the bytes from offset up to limit into message.
     */
    void parseFrom(Object message, byte[] data, int offset, int limit, ParseContext parseContext);

    int computeUnknownSize(GeneratedMessageBase message);

    void mergeFrom(Object message, MessageReader reader, com.google.protobuf.ExtensionRegistryLite mergeContext) throws com.google.protobuf.InvalidProtocolBufferException;

    boolean isEqual(GeneratedMessageBase first, GeneratedMessageBase second);

    Object newInstance();
}
