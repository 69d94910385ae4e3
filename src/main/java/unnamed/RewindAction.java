/*
 * Stateless singleton playback command: any RewindAction equals any other, and the fixed hash code
 * keeps hashCode consistent with that equality.
 */
package unnamed;

public final class RewindAction implements PlaybackCommand {

    public static final RewindAction INSTANCE = new RewindAction();

    private RewindAction() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RewindAction;
    }

    @Override
    public final int hashCode() {
        return 1243461762;
    }

    @Override
    public final String toString() {
        return "Rewind";
    }
}
