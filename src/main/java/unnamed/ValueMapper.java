package unnamed;

/** A mapping of values that MappingFunction2 implements. */
public interface ValueMapper {
}
