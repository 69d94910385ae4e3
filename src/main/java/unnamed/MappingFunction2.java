/*
 * Wraps a caller-supplied function that turns any object into a String and exposes it as a
 * ValueMapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MappingFunction2 implements ValueMapper {
    public final Function1<Object, String> mapper;
    
    public MappingFunction2(@NotNull final Function1<Object, String> mapper) {
        this.mapper = mapper;
    }
}
