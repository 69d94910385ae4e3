package unnamed;

// The item message of ListMessage's repeated field (its fields are not in this code).
public final class ListItem {
}
