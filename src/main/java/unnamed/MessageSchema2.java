/*
 * Exposes a message's default instance, syntax and message-set wire-format flag.
 */
package unnamed;

public interface MessageSchema2
{
    com.google.protobuf.MessageLite getDefaultInstance();
    
    com.google.protobuf.ProtoSyntax getSyntax();
    
    boolean isMessageSetWireFormat();
}
