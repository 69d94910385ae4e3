/*
 * Exposes enabled, timeout and ratio settings plus a suspending fetch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider {
    Boolean getEnabled();

    kotlin.time.Duration getTimeout();

    Double getRatio();

    Object fetch(Continuation continuation);
}
