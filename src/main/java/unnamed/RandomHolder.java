/*
 * Supplies each calling thread its own java.util.Random through a PerThreadRandom, so threads
 * never share one.
 */
package unnamed;

import java.util.Random;

/**
 * Random source that keeps one {@link Random} per thread.
 */
public final class RandomHolder extends kotlin.random.AbstractPlatformRandom {

    public final PerThreadRandom threadRandom = new PerThreadRandom();

    @Override
    public final Random getImpl() {
        return (Random) threadRandom.get();
    }
}
