/*
 * Singleton stop command: any StopSignal equals any other, the hash code is a fixed constant, and
 * it prints as "Stop".
 */
package unnamed;

public final class StopSignal
implements ControlCommand {
    public static final StopSignal INSTANCE = new StopSignal();

    private StopSignal() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An instanceof test instead of identity keeps equality true for any StopSignal instance.
        if (!(object instanceof StopSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2061670793;
    }

    @Override
    public final String toString() {
        return "Stop";
    }
}
