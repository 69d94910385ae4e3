package unnamed;

/** Holder of the recording Session that ApplyChangesAction replays queued changes into. */
public final class ChangeRecorder {
    /** A recording pass; active while the queued changes are applied. */
    public static class Session {
        public boolean active;
    }
}
