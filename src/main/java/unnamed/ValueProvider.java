package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider {
    Boolean getEnabled();

    kotlin.time.b getTimeout();

    Double getRatio();

    Object fetch(Continuation continuation);
}
