/*
 * Exposes a message's default instance, syntax and message-set wire-format flag.
 */
package unnamed;

public interface MessageSchema2
{
    jf6 getDefaultInstance();
    
    hi8 getSyntax();
    
    boolean isMessageSetWireFormat();
}
