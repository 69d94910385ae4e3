/*
 * Abstract GeneratedMessageBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class ProtoMessageBase extends GeneratedMessageBase {
}
