package unnamed;

// protobuf's package-private ArrayDecoders.Registers type, as the MessageSchema copy names it.
public interface ParseContext {
}
