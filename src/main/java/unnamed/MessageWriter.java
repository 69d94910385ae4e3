package unnamed;

// protobuf's package-private Writer type, as the MessageSchema copy names it.
public interface MessageWriter {
}
