package unnamed;

/** A change queued for replay into a ChangeRecorder.Session (ApplyChangesAction). */
public interface QueuedChange {
    void applyTo(ChangeRecorder.Session session, boolean flag);
}
