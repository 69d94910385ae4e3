package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link Runnable} implementation that sets a flag when run.
 */
public final class FlagSetterRunnable implements Runnable {
    public final int variant;
    public final AtomicBoolean flag;

    /**
     * Creates a new FlagSetterRunnable.
     *
     * @param flag the flag to set when run
     * @param variant selects the branch taken in {@link #run()}
     */
    public FlagSetterRunnable(AtomicBoolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    /**
     * Sets the flag by setting this atomic boolean value to true.
     */
    @Override
    public final void run() {
        // Both branches set the flag to true, so the value of variant never changes the outcome.
        // AtomicBoolean makes the write visible to other threads.
        switch (variant) {
            case 0:
                flag.set(true);
                return;
            default:
                flag.set(true);
                return;
        }
    }
}
