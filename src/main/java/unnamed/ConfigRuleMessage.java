package unnamed;

// A message type of ProtoConfigMessage's repeated fields (its fields are not in this code).
public final class ConfigRuleMessage {
}
