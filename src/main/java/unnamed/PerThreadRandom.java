/*
 * A ThreadLocal that gives each thread a new Random on that thread's first get.
 */
package unnamed;

import java.util.Random;

/**
 * ThreadLocal whose initial value is a fresh {@link Random}.
 */
public final class PerThreadRandom extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new Random();
    }
}
