package unnamed;

// The struct message a TextConfigMessage value may hold (its fields are not in this code).
public final class ConfigValueMessage {
}
