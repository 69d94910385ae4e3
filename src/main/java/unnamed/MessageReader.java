package unnamed;

// protobuf's package-private Reader type, as the MessageSchema copy names it.
public interface MessageReader {
}
