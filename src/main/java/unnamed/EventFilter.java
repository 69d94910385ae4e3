package unnamed;

public interface EventFilter extends ProtoView {}
