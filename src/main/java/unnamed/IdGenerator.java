/*
 * Holds one process-wide AtomicLong counter through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {

    public static final AtomicLong counter = new AtomicLong();
}
